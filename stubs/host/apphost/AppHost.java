// Stand-in for the Android host: Robolectric starts the app the way Android does (the Application the
// manifest names, then the launcher activity from the launcher intent), lets the API requests finish and
// prints the texts the Home tab shows. Run it through the README's start command.
package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
// The manifest's Application, named so that Robolectric does not take the tests' TestApplication.
@Config(application = com.dalvivia.yuanbaoshu.base.Application.class)
public class AppHost {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppHost.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();

        List<String> shown = new ArrayList<>();
        long quietSince = System.currentTimeMillis();
        long deadline = quietSince + 15000;
        // The app keeps running on a device, but this host stops once the Home tab's texts have
        // stayed unchanged for 2 seconds, or after 15 seconds in all, and then prints them.
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - quietSince < 2000) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            List<String> now = homeTexts(activity);
            if (!now.equals(shown)) {
                shown = now;
                quietSince = System.currentTimeMillis();
            }
        }
        System.out.println("== " + activity.getClass().getSimpleName() + ": the Home tab shows ==");
        for (String text : shown) {
            System.out.println(text);
        }
    }

    private static List<String> homeTexts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.isVisible() && fragment.getClass().getSimpleName().equals("HomeFragment")) {
                root = fragment.getView();
            }
        }
        // The Home view is measured at a fixed 1080 px width with unbounded height, unlike a
        // device, which lays views out to its own screen size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // A pager's other pages lie beside the one on screen.
                if (child.getRight() > group.getScrollX() && child.getLeft() < group.getScrollX() + group.getWidth()) {
                    collect(child, texts);
                }
            }
        }
    }
}
