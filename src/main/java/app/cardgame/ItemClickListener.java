/*
 * Handles taps for one grid position: passes it to GameManager.selectCard, calls the adapter's
 * callback when the round is won, and then redraws the grid.
 */
package app.cardgame;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final CardAdapter adapter;
    public final int position;

    public ItemClickListener(CardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (GameManager.getInstance().selectCard(position)) {
            if (adapter.getCallback() != null)
                adapter.getCallback().onItemClick();
        }
        // Refreshes every item, since any card's error mark may have been cleared by selectCard.
        adapter.notifyDataSetChanged();
    }
}
