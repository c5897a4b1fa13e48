package com.dalvivia.yuanbaoshu.utils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * <pre>
 *     desc   : utils about shell
 * </pre>
 */
public class ShellUtils {

    /**
     * Static helper only; the constructor throws so even reflective instantiation fails.
     */
    private ShellUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Execute the command.
     *
     * @param command The command.
     * @param isRoot  True to use root, false otherwise.
     * @return the single {@link CommandResult} instance
     */
    public static CommandResult execCmd(final String command, final boolean isRoot) {
        return execCmd(new String[]{command}, isRoot, true);
    }

    /**
     * Execute the command.
     *
     * @param commands The commands.
     * @param isRoot   True to use root, false otherwise.
     * @return the single {@link CommandResult} instance
     */
    public static CommandResult execCmd(final List<String> commands, final boolean isRoot) {
        return execCmd(commands == null ? null : commands.toArray(new String[]{}), isRoot, true);
    }

    /**
     * Execute the command.
     *
     * @param commands The commands.
     * @param isRoot   True to use root, false otherwise.
     * @return the single {@link CommandResult} instance
     */
    public static CommandResult execCmd(final String[] commands, final boolean isRoot) {
        return execCmd(commands, isRoot, true);
    }

    /**
     * Execute the command.
     *
     * @param command         The command.
     * @param isRoot          True to use root, false otherwise.
     * @param isNeedResultMsg True to return the message of result, false otherwise.
     * @return the single {@link CommandResult} instance
     */
    public static CommandResult execCmd(final String command,
                                        final boolean isRoot,
                                        final boolean isNeedResultMsg) {
        return execCmd(new String[]{command}, isRoot, isNeedResultMsg);
    }

    /**
     * Execute the command.
     *
     * @param commands        The commands.
     * @param isRoot          True to use root, false otherwise.
     * @param isNeedResultMsg True to return the message of result, false otherwise.
     * @return the single {@link CommandResult} instance
     */
    public static CommandResult execCmd(final List<String> commands,
                                        final boolean isRoot,
                                        final boolean isNeedResultMsg) {
        return execCmd(commands == null ? null : commands.toArray(new String[]{}),
                isRoot, isNeedResultMsg);
    }

    /**
     * Execute the command.
     *
     * @param commands        The commands.
     * @param isRoot          True to use root, false otherwise.
     * @param isNeedResultMsg True to return the message of result, false otherwise.
     * @return the single {@link CommandResult} instance
     */
    public static CommandResult execCmd(final String[] commands,
                                        final boolean isRoot,
                                        final boolean isNeedResultMsg) {
        // Stays -1 whenever no exit code is obtained: empty input, or an exception before waitFor
        // returns.
        int result = -1;
        // Null or empty input returns -1 with both messages null, and no shell is started.
        if (commands == null || commands.length == 0) return new CommandResult(result, null, null);
        Process process = null;
        DataOutputStream os = null;
        BufferedReader successResult = null;
        BufferedReader errorResult = null;
        StringBuilder successMsg = null;
        StringBuilder errorMsg = null;
        try {
            // One shell process runs every command in order; "su" requests root, "sh" runs as the
            // app user.
            process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
            os = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
                // Null entries are skipped, so an array of only nulls still starts the shell and
                // just exits.
                if (command == null) continue;
                // getBytes uses the platform default charset; the newline submits each command to
                // the shell.
                os.write(command.getBytes());
                os.writeBytes("\n");
                os.flush();
            }
            // Without a final exit the shell keeps waiting on stdin, and waitFor would not return.
            os.writeBytes("exit\n");
            os.flush();
            // Output is read while the shell runs, stderr on its own thread, so a full pipe cannot
            // block the shell. When false, the output is read and dropped, and both messages are
            // returned as null.
            if (isNeedResultMsg) {
                successMsg = new StringBuilder();
                errorMsg = new StringBuilder();
            }
            successResult = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), "UTF-8")
            );
            errorResult = new BufferedReader(
                    new InputStreamReader(process.getErrorStream(), "UTF-8")
            );
            Thread errorReader = readAll(errorResult, errorMsg);
            // Lines are joined with no separator, so output "a\nb" becomes "ab".
            readAll(successResult, successMsg).join();
            errorReader.join();
            // The shell's exit status, which after a bare exit is that of the last command it ran.
            result = process.waitFor();
        } catch (Exception e) {
            // Exceptions are swallowed; callers see -1 if the failure came before waitFor, and
            // null or partial messages.
            e.printStackTrace();
        } finally {
            CloseUtils.closeIO(os, successResult, errorResult);
            if (process != null) {
                // Runs on every path, after the writer and readers are closed.
                process.destroy();
            }
        }
        return new CommandResult(
                result,
                successMsg == null ? null : successMsg.toString(),
                errorMsg == null ? null : errorMsg.toString()
        );
    }

    /**
     * Reads the stream to its end on a new thread, appending its lines to text unless text is null.
     */
    private static Thread readAll(final BufferedReader reader, final StringBuilder text) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        if (text != null) text.append(line);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
        return thread;
    }

    /**
     * The result of command.
     */
    public static class CommandResult {

        /**
         * The result of command
         **/
        public int result;
        /**
         * The success message of command
         **/
        public String successMsg;
        /**
         * The error message of command
         **/
        public String errorMsg;

        public CommandResult(final int result, final String successMsg, final String errorMsg) {
            this.result = result;
            this.successMsg = successMsg;
            this.errorMsg = errorMsg;
        }
    }
}
