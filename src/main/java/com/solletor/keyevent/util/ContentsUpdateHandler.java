/*
 * Routes the failure or success of a content request to one of six sections of an
 * XCUpdateContents, chosen by comparing the task's action string with six fixed strings. On
 * failure, a sets that section's updateFailed flag and records an analytics event through
 * HtmlFormatter.logEvent. On success, b hands the returned JSONArray to a ContentsWorker with a
 * section index and runs it on a fresh single-thread executor, so the worker runs off the calling
 * thread. An action that matches none of the six strings starts no work and sets no flag in either
 * method.
 */
package com.solletor.keyevent.util;

import P0.m_2;
import P0.n_2;
import P0.p_2;

import android.util.Log;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

import com.solletor.xc.updatecontents.XCUpdateContents;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;

import B0.HtmlFormatter;
import data.AnalyticsHelper;

/**
 * Both callbacks read the same ContentsTask; its target must be an XCUpdateContents and its action
 * a String, or the casts in each method throw ClassCastException.
 */
public final class ContentsUpdateHandler implements n_2, m_2 {
    /**
     * Holds the target and action this handler reports on; set once in the constructor and never
     * replaced.
     */
    public final m.ContentsTask args;

    public ContentsUpdateHandler(m.ContentsTask contentsTask) {
        this.args = contentsTask;
    }

    @Override
    public final void a(p_2 error) {
        String str;
        AnalyticsHelper analyticsHelper;
        // The cast goes through UpdateTarget to XCUpdateContents, whose failure flags and
        // databaseHelper both methods use.
        UpdateTarget updateTarget = (UpdateTarget) this.args.target;
        String action = (String) this.args.action;
        XCUpdateContents xCUpdateContents = (XCUpdateContents) updateTarget;
        // Throws NullPointerException here if target is null, before the log line.
        xCUpdateContents.getClass();
        // This debug line is written for every failure, including actions that match no branch.
        String logMessage = StringDecryptor.decrypt("ScKit-7917885eef16687885d75aad44c090e2980fc32d495365012c5ddcd3b867875dd0a1527f55a9f8f7395c8c5808e9e86dc6c3c938f2b0977460f74042ecb025cb", "ScKit-f42f6f35112d139f");
        Log.d(StringDecryptor.decrypt("ScKit-3c48861553738d759ad0cfcca31e7f58", "ScKit-f42f6f35112d139f"), logMessage);
        // Mark the failed section and report it
        if (action.equals(StringDecryptor.decrypt("ScKit-688c0119ca8bc4dbcf5e36a39db6db7e", "ScKit-b12b9fb9003d99c0"))) {
            // Only the matching flag is set; the other five keep their values, so flags set by
            // earlier failures of other sections stay true.
            xCUpdateContents.updateFailedOne = true;
            // Each branch picks its own event name, so the analytics entry shows which section
            // failed.
            str = "ScKit-3ee3509727e268c8fe2907eb89ab521e";
            analyticsHelper = xCUpdateContents.databaseHelper;
            String message = StringDecryptor.decrypt(str, "ScKit-b12b9fb9003d99c0");
            HtmlFormatter.logEvent(analyticsHelper, message, null, null);
            // Branches return right after logging, so each failure sets at most one flag and
            // writes at most one event.
            return;
        } else if (action.equals(StringDecryptor.decrypt("ScKit-d37de932f1936b824624cd899cbe631e", "ScKit-f42f6f35112d139f"))) {
            xCUpdateContents.updateFailedTwo = true;
            str = "ScKit-af149333d665551dbd2ddb7631c92f39";
            analyticsHelper = xCUpdateContents.databaseHelper;
            String message = StringDecryptor.decrypt(str, "ScKit-b12b9fb9003d99c0");
            HtmlFormatter.logEvent(analyticsHelper, message, null, null);
            return;
        } else if (action.equals(StringDecryptor.decrypt("ScKit-9bb160f1dc88c3d8122e4aaf83346587", "ScKit-f42f6f35112d139f"))) {
            xCUpdateContents.updateFailedThree = true;
            str = "ScKit-07bbb7f2debf3d7336af5a7175c67e10";
            analyticsHelper = xCUpdateContents.databaseHelper;
            String message = StringDecryptor.decrypt(str, "ScKit-b12b9fb9003d99c0");
            HtmlFormatter.logEvent(analyticsHelper, message, null, null);
            return;
        } else if (action.equals(StringDecryptor.decrypt("ScKit-485e4a26dd43a7d548e5496b3bbb6cb8", "ScKit-f42f6f35112d139f"))) {
            xCUpdateContents.updateFailedFour = true;
            str = "ScKit-b305d4fe12d179b960807874a6834824";
            analyticsHelper = xCUpdateContents.databaseHelper;
            String message = StringDecryptor.decrypt(str, "ScKit-b12b9fb9003d99c0");
            HtmlFormatter.logEvent(analyticsHelper, message, null, null);
            return;
        } else if (action.equals(StringDecryptor.decrypt("ScKit-75e7a8baac68bff71787dd599dbc6fa6", "ScKit-f42f6f35112d139f"))) {
            xCUpdateContents.updateFailedFive = true;
            str = "ScKit-30b86284ebebae9b8672fd54c8ef01d9";
            analyticsHelper = xCUpdateContents.databaseHelper;
            String message = StringDecryptor.decrypt(str, "ScKit-b12b9fb9003d99c0");
            HtmlFormatter.logEvent(analyticsHelper, message, null, null);
            return;
        } else if (action.equals(StringDecryptor.decrypt("ScKit-5c60a65fba0b2a362a3479c1434144d2", "ScKit-f42f6f35112d139f"))) {
            xCUpdateContents.updateFailedSix = true;
            str = "ScKit-70707f3b42e70372cc831381175a1712";
            analyticsHelper = xCUpdateContents.databaseHelper;
            String message = StringDecryptor.decrypt(str, "ScKit-b12b9fb9003d99c0");
            HtmlFormatter.logEvent(analyticsHelper, message, null, null);
            return;
        } else {
            // Unmatched actions leave every flag untouched and log no event beyond the debug line
            // above.
            return;
        }
    }

    /**
     * Returns as soon as the worker is handed to its executor, without waiting for it to run.
     */
    @Override
    public final void b(Object obj) {
        String str;
        // obj must be a JSONArray; any other type throws ClassCastException before a section is
        // chosen, and nothing catches it.
        JSONArray jSONArray = (JSONArray) obj;
        UpdateTarget updateTarget = (UpdateTarget) this.args.target;
        String action = (String) this.args.action;
        XCUpdateContents xCUpdateContents = (XCUpdateContents) updateTarget;
        xCUpdateContents.getClass();
        // Each section is parsed on its own worker thread
        if (action.equals(StringDecryptor.decrypt("ScKit-688c0119ca8bc4dbcf5e36a39db6db7e", "ScKit-b12b9fb9003d99c0"))) {
            // The try covers only building the worker and submitting it; an exception thrown later
            // inside the worker's run happens on the worker thread and is not caught here.
            try {
                // The worker index does not follow branch order. Branches one to six pass 3, 0, 1,
                // 2, 5, 4, while the failure flags they set run One to Six.
                runOnOwnThread(new T4.ContentsWorker(xCUpdateContents, jSONArray, 3));
                return;
            } catch (Exception e) {
                Log.d(StringDecryptor.decrypt("ScKit-aff191bcfed1fc8ee9256986ba3a9d6a", "ScKit-b12b9fb9003d99c0"), StringDecryptor.decrypt("ScKit-3fdd0992b3d6f490faaad641c1713823ed13b83407f8cfb126e31f3806936194", "ScKit-b26260085ea1d154"));
                // On a failed hand-off the section is marked failed just as in a, and str names
                // the event written at the end of the method.
                xCUpdateContents.updateFailedOne = true;
                // Leaving the catch without return falls through to the shared logEvent call
                // below, which decodes str with its own key.
                str = "ScKit-842ddc654e845276e37644fb9be5a0e9";
            }
        } else if (action.equals(StringDecryptor.decrypt("ScKit-6db76bdd6352f273416fb0884ff1cd2b", "ScKit-b12b9fb9003d99c0"))) {
            try {
                runOnOwnThread(new T4.ContentsWorker(xCUpdateContents, jSONArray, 0));
                return;
            } catch (Exception e) {
                Log.d(StringDecryptor.decrypt("ScKit-aff191bcfed1fc8ee9256986ba3a9d6a", "ScKit-b12b9fb9003d99c0"), StringDecryptor.decrypt("ScKit-3fdd0992b3d6f490faaad641c171382394e9a449a07d0c8d733c315b4cc4ea06", "ScKit-b26260085ea1d154"));
                xCUpdateContents.updateFailedTwo = true;
                str = "ScKit-b19173904ae17326129dfcd23a346d16";
            }
        } else if (action.equals(StringDecryptor.decrypt("ScKit-cbe08017728b41746a190ad9be6798cc", "ScKit-b12b9fb9003d99c0"))) {
            try {
                runOnOwnThread(new T4.ContentsWorker(xCUpdateContents, jSONArray, 1));
                return;
            } catch (Exception e) {
                Log.d(StringDecryptor.decrypt("ScKit-aff191bcfed1fc8ee9256986ba3a9d6a", "ScKit-b12b9fb9003d99c0"), StringDecryptor.decrypt("ScKit-3fdd0992b3d6f490faaad641c1713823343789652e88b56eed02df41f4e4df2a", "ScKit-b26260085ea1d154"));
                xCUpdateContents.updateFailedThree = true;
                str = "ScKit-8f7fa9c67ae0df175e043b5f8cc26d1f";
            }
        } else if (action.equals(StringDecryptor.decrypt("ScKit-c43c1805d14b9efe31bc0fda46d6deab", "ScKit-b12b9fb9003d99c0"))) {
            try {
                runOnOwnThread(new T4.ContentsWorker(xCUpdateContents, jSONArray, 2));
                return;
            } catch (Exception e) {
                // Like branch six, this catch logs its event itself and returns, so it never
                // reaches the shared call at the end.
                xCUpdateContents.updateFailedFour = true;
                AnalyticsHelper analyticsHelper = xCUpdateContents.databaseHelper;
                HtmlFormatter.logEvent(analyticsHelper, StringDecryptor.decrypt("ScKit-bed0ceaf166b2ea8304a85bbf6f53d95", "ScKit-b26260085ea1d154"), null, null);
                Log.d(StringDecryptor.decrypt("ScKit-aff191bcfed1fc8ee9256986ba3a9d6a", "ScKit-b12b9fb9003d99c0"), StringDecryptor.decrypt("ScKit-3fdd0992b3d6f490faaad641c171382334531caf657371b1ef6ce095b42eec18", "ScKit-b26260085ea1d154"));
                return;
            }
        } else if (action.equals(StringDecryptor.decrypt("ScKit-3410f555ead24591da8e9d0996dc2c15", "ScKit-b12b9fb9003d99c0"))) {
            try {
                runOnOwnThread(new T4.ContentsWorker(xCUpdateContents, jSONArray, 5));
                return;
            } catch (Exception e) {
                Log.d(StringDecryptor.decrypt("ScKit-aff191bcfed1fc8ee9256986ba3a9d6a", "ScKit-b12b9fb9003d99c0"), StringDecryptor.decrypt("ScKit-3fdd0992b3d6f490faaad641c1713823b676ba7021106572dbb3257717d09a1d", "ScKit-b26260085ea1d154"));
                xCUpdateContents.updateFailedFive = true;
                str = "ScKit-6e083fd651d34ff297010e24784b4ace";
            }
        } else if (action.equals(StringDecryptor.decrypt("ScKit-7daa4b2876787bb5a2f7a2c71465cee3", "ScKit-b12b9fb9003d99c0"))) {
            try {
                runOnOwnThread(new T4.ContentsWorker(xCUpdateContents, jSONArray, 4));
                return;
            } catch (Exception e) {
                Log.d(StringDecryptor.decrypt("ScKit-aff191bcfed1fc8ee9256986ba3a9d6a", "ScKit-b12b9fb9003d99c0"), StringDecryptor.decrypt("ScKit-2c7f00c406c4744336daccc220c81dd07cc78dc605bdc0569a3d42f6136cf5ce", "ScKit-b12b9fb9003d99c0"));
                // Also reports directly and returns rather than falling through.
                xCUpdateContents.updateFailedSix = true;
                AnalyticsHelper analyticsHelper2 = xCUpdateContents.databaseHelper;
                String message = StringDecryptor.decrypt("ScKit-70707f3b42e70372cc831381175a1712", "ScKit-b12b9fb9003d99c0");
                HtmlFormatter.logEvent(analyticsHelper2, message, null, null);
                return;
            }
        } else {
            // No matching action means no worker starts and nothing is logged.
            return;
        }
        // Reached only by the catches of branches one, two, three and five, each of which sets str
        // first.
        HtmlFormatter.logEvent(xCUpdateContents.databaseHelper, StringDecryptor.decrypt(str, "ScKit-b26260085ea1d154"), null, null);
    }

    /**
     * Creates a new executor per call, so each section gets its own thread rather than sharing a
     * queue.
     */
    private static void runOnOwnThread(Runnable worker) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            // execute may throw RejectedExecutionException, which propagates to the catch in b
            // after finally runs.
            executor.execute(worker);
        } finally {
            // shutdown stops new submissions but lets the already-queued worker finish, and the
            // thread ends once it has; it does not wait, so b returns at once.
            executor.shutdown();
        }
    }
}
