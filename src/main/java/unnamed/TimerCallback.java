package unnamed;

public interface TimerCallback {
    /**
     * Called every interval with the milliseconds run since the timer started.
     */
    void onTimerTick(long elapsedMillis);

    void onStepCompleted();
}
