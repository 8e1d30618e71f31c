/*
 * Adds no behaviour to BackClickListener; it only narrows the fragment to a ResultFailFragment.
 */
package app.game.result;

/**
 * The fail screen's back button: closes the result screen like BackClickListener.
 */
public class BackResultClickListener extends BackClickListener {

    public BackResultClickListener(ResultFailFragment fragment) {
        super(fragment);
    }
}
