/*
 * Handles a tap on one answer cell. It compares the cell's text with the current target from
 * ResourceHelper and colours the cell green or red. When the adapter has a result listener, it
 * reports the outcome 400 ms later through an AnswerRunnable.
 */
package app.resource;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.bravifen.appgame.skill.R;

import java.util.Objects;

public class AnswerClickListener implements View.OnClickListener {

    public final GameAdapter adapter;

    public AnswerClickListener(GameAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        AppCompatTextView choiceText = view.findViewById(R.id.text_game_item);
        String textString = choiceText.getText().toString();
        choiceText.setTextColor(Color.WHITE);

        String target = ResourceHelper.getInstance().getTarget();

        // Objects.equals keeps a null text or target from throwing, and two nulls count as a
        // match.
        boolean correct = Objects.equals(textString, target);

        int color = correct ? Color.GREEN : Color.RED;
        view.setBackgroundColor(color);

        GameAdapter.OnResultListener listener = GameAdapter.getListener(adapter);
        if (listener != null) {
            view.postDelayed(new AnswerRunnable(this, correct), 400);
        }
    }

}
