// Stand-in for the GeTui push SDK's GTCmdMessage (not served by any registry): a command result;
// this stand-in sends none.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
