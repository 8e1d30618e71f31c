/*
 * Finishes the fragment's host activity on click; the null check covers a fragment no longer
 * attached, whose getActivity returns null.
 */
package app.game.result;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Closes the result screen that holds the fragment.
 */
public class BackClickListener implements View.OnClickListener {

    public final Fragment fragment;

    public BackClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
