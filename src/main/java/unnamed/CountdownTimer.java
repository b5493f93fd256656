package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Runs on the main thread for a given duration, telling its callback the elapsed time every
 * interval and once the duration is reached. It stays running while paused.
 */
public class CountdownTimer implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TimerCallback callback;
    private long duration;
    private long interval = 100L;
    /** Elapsed time up to the last pause; the current run adds to it from startedAt. */
    private long elapsed;
    private long startedAt;
    private boolean running;
    private boolean paused;

    public CountdownTimer(long duration) {
        this.duration = duration;
    }

    public void setCallback(TimerCallback callback) {
        this.callback = callback;
    }

    public void start() {
        handler.removeCallbacks(this);
        elapsed = 0;
        running = true;
        paused = false;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(this, interval);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public void pause() {
        if (running && !paused) {
            elapsed = elapsedMillis();
            paused = true;
            handler.removeCallbacks(this);
        }
    }

    public void resume() {
        if (running && paused) {
            paused = false;
            startedAt = SystemClock.uptimeMillis();
            handler.postDelayed(this, interval);
        }
    }

    public void cancel() {
        elapsed = elapsedMillis();
        running = false;
        handler.removeCallbacks(this);
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Seconds run since the last start, kept after the timer ends until it is started again.
     */
    public int getElapsedSeconds() {
        return (int) (elapsedMillis() / 1000);
    }

    private long elapsedMillis() {
        return running && !paused ? elapsed + SystemClock.uptimeMillis() - startedAt : elapsed;
    }

    @Override
    public void run() {
        long millis = elapsedMillis();
        if (millis >= duration) {
            elapsed = duration;
            running = false;
            callback.onTimerTick(duration);
            callback.onStepCompleted();
        } else {
            callback.onTimerTick(millis);
            handler.postDelayed(this, Math.min(interval, duration - millis));
        }
    }
}
