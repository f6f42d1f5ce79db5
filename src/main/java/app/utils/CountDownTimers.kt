/*
 * Builds an Android CountDownTimer that reports elapsed time as a percentage on each tick and
 * calls a callback on finish.
 */
package app.utils

import android.os.CountDownTimer

object CountDownTimers {
    fun newCountDownTimer(
        millisInFuture: Long, countDownInterval: Long,
        tickCallback: ((progress: Float) -> Unit),
        finishCallback: () -> Unit
    ): CountDownTimer {
        return object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 10000 ms total with 7500 ms left gives 2500 / 10000 * 100 = 25.0.
                val progress: Float = (millisInFuture - millisUntilFinished).toFloat()
                tickCallback(progress / millisInFuture * 100)
            }

            override fun onFinish() {
                finishCallback()
            }
        }
    }
}
