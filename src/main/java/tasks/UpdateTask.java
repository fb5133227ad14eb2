package tasks;

import T4.ContentsWorker;

import com.solletor.xc.updatecontents.XCUpdateContents;

/**
 * Runs on the screen's handler until each of the six sections of an XC update is stored or has
 * failed, then ends the update (XCUpdateContents.refreshUpdateState).
 */
public class UpdateTask implements Runnable {
    public final XCUpdateContents xc;

    public UpdateTask(XCUpdateContents xc, int code) {
        this.xc = xc;
        // The answers reach the workers only after onCreate, which builds this task, returns.
        ContentsWorker.reset();
    }

    @Override
    public void run() {
        boolean[] failed = {xc.updateFailedOne, xc.updateFailedTwo, xc.updateFailedThree, xc.updateFailedFour, xc.updateFailedFive, xc.updateFailedSix};
        int done = ContentsWorker.finishedCount();
        for (boolean f : failed) {
            done += f ? 1 : 0;
        }
        if (done < failed.length) {
            xc.handler.postDelayed(this, 100L);
        } else {
            XCUpdateContents.refreshUpdateState(xc);
        }
    }
}
