/*
 * Stand-in for io.techery:properratingbar, which no registry here serves: a row of five stars,
 * as many of them gold as the rating, with the members that the app calls.
 */
package io.techery.properratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralreren.multicartbuyer.R;

public class ProperRatingBar extends LinearLayout {

    private static final int TOTAL_TICKS = 5;
    private int rating;

    public ProperRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < TOTAL_TICKS; i++) {
            addView(new ImageView(context));
        }
        setRating(0);
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
        for (int i = 0; i < TOTAL_TICKS; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < rating ? R.drawable.rating_gold : R.drawable.rating_white);
        }
    }
}
