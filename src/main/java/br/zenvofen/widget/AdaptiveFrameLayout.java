package br.zenvofen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A frame sized from the screen width: applyMeasures makes it screenWidth / screenDivider wide and
 * heightPercentage % of the screen width high, or lets it fill its parent when matchParent is set.
 */
public class AdaptiveFrameLayout extends FrameLayout {

    public int screenDivider = 3;
    public int heightPercentage = 45;
    public boolean matchParent;

    public AdaptiveFrameLayout(Context context) {
        super(context);
    }

    public AdaptiveFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScreenDivider(int screenDivider) {
        this.screenDivider = screenDivider;
    }

    public void setHeightPercentage(int heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    public void setMatchParent(boolean matchParent) {
        this.matchParent = matchParent;
    }

    public void applyMeasures() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) params = new ViewGroup.LayoutParams(0, 0);
        if (matchParent) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            params.width = screenWidth / screenDivider;
            params.height = screenWidth * heightPercentage / 100;
        }
        setLayoutParams(params);
    }
}
