/*
 * Delayed step posted by AnswerClickListener; when run, it hands the stored outcome to the result
 * listener of that listener's adapter.
 */
package app.resource;

public class AnswerRunnable implements Runnable {

    public final AnswerClickListener clickListener;
    public final boolean correct;

    public AnswerRunnable(AnswerClickListener clickListener, boolean correct) {
        this.clickListener = clickListener;
        this.correct = correct;
    }

    @Override
    public void run() {
        GameAdapter.getListener(clickListener.adapter).onResult(correct);
    }

}
