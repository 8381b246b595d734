/*
 * Runs a countdown in a started service and reports its progress by broadcast. A caller builds the
 * start intent with newIntent, passing a number of seconds. Each start with an intent cancels any
 * running countdown and begins a new one that checks the remaining time every 100 ms. A broadcast
 * with the remaining whole seconds goes out only when the rounded value changes, and a last
 * broadcast carries the finished flag. All sends reuse one intent, so extras stay on it between
 * broadcasts.
 */
package de.obbetia.ubconnect.logic.services;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;

public class TimerService extends Service {
    /**
     * Action of every broadcast sent here; receivers must filter on this string to get the
     * countdown.
     */
    public static final String COUNTDOWN_BROADCAST = "de.obbetia.ubconnect.logic.services";

    public static final String ARG_COUTNDOWN_TIME = "arg.countdown.time";

    public static final String ARG_COUNTDOWN_FINISHED = "arg.countdown.finished";

    private static final String TAG = TimerService.class.getSimpleName();

    private Intent mIntent;

    private CountDownTimer mCountDownTimer = null;

    /**
     * Last whole-second value broadcast; each tick compares against it so that unchanged seconds
     * are not sent again.
     */
    private int mSecondsLeft;

    public TimerService() {
        mIntent = new Intent(COUNTDOWN_BROADCAST);
    }

    public static Intent newIntent(Activity activity, int time) {
        Intent timerIntent = new Intent(activity, TimerService.class);
        timerIntent.putExtra(ARG_COUTNDOWN_TIME, time);
        return timerIntent;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(intent != null) {
            final int secondsToCount = intent.getIntExtra(ARG_COUTNDOWN_TIME, 0);
            // Reset so the first tick always differs and is broadcast, and no tick of this
            // countdown reads as finished.
            mSecondsLeft = 0;
            mIntent.removeExtra(ARG_COUNTDOWN_FINISHED);
            // A countdown still running is replaced by this one.
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }

            // A missing extra gives 0 seconds. Example: 30 seconds becomes 30000 ms, checked every
            // 100 ms.
            mCountDownTimer = new CountDownTimer(secondsToCount * 1000, 100) {
                @Override
                public void onTick(long msUntilFinished) {
                    // Example: 29560 ms is 29.56 s and rounds to 30, so the broadcast of 29 goes
                    // out once the remaining time drops below 29.5 s.
                    final float seconds = (float) msUntilFinished / 1000;

                    if (Math.round(seconds) != mSecondsLeft) {
                        mSecondsLeft = Math.round(seconds);
                        mIntent.putExtra(ARG_COUTNDOWN_TIME, mSecondsLeft);
                        sendBroadcast(mIntent);
                        // The log uses truncating division, so it can differ from the broadcast
                        // value: at 29600 ms it logs 29 while 30 is broadcast.
                        Log.d(TAG, "remaining seconds " + msUntilFinished/1000);
                    }
                }

                @Override
                public void onFinish() {
                    // The flag stays on the shared intent until the next start removes it.
                    mIntent.putExtra(ARG_COUNTDOWN_FINISHED, true);
                    sendBroadcast(mIntent);
                }
            };

            mCountDownTimer.start();
        }

        // With START_STICKY the system may recreate the service with a null intent; the null check
        // then skips it, and no countdown restarts.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }
}
