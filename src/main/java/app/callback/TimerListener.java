/*
 * Callback pair for a countdown: ticks with the remaining milliseconds, then completion.
 */
package app.callback;

public interface TimerListener {
  void onTick(long millisUntilFinished);

  void onFinish();
}
