// Stand-in for com.ogoons.expandablelayout.ExpandableLayout (library not served here): a FrameLayout
// whose height runs from 0 (collapsed) to its content's height (expanded), animated or at once,
// telling a listener the expansion (0..1) and state as it goes. It starts collapsed.
package com.ogoons.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    public enum State {
        COLLAPSED, COLLAPSING, EXPANDING, EXPANDED
    }

    public interface OnExpansionChangeListener {
        void onExpansionChanged(float expansion, State state);
    }

    private static final long DURATION_MILLIS = 300;

    private float expansion;
    private State state = State.COLLAPSED;
    private ValueAnimator animator;
    private OnExpansionChangeListener listener;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True while expanded or expanding. */
    public boolean isExpanded() {
        return state == State.EXPANDED || state == State.EXPANDING;
    }

    public void expand() {
        setExpanded(true, true);
    }

    public void collapse() {
        setExpanded(false, true);
    }

    public void toggle(boolean animate) {
        setExpanded(!isExpanded(), animate);
    }

    public void setListener(OnExpansionChangeListener listener) {
        this.listener = listener;
    }

    public float getExpansion() {
        return expansion;
    }

    public State getState() {
        return state;
    }

    private void setExpanded(boolean expand, boolean animate) {
        if (expand == isExpanded()) return;
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.cancel();
        }
        float target = expand ? 1f : 0f;
        if (!animate) {
            setExpansion(target, expand ? State.EXPANDED : State.COLLAPSED);
            return;
        }
        state = expand ? State.EXPANDING : State.COLLAPSING;
        ValueAnimator a = ValueAnimator.ofFloat(expansion, target);
        a.setDuration(DURATION_MILLIS);
        a.addUpdateListener(v -> {
            if (animator == v) setExpansion((float) v.getAnimatedValue(), state);
        });
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator != animation) return;
                animator = null;
                setExpansion(target, expand ? State.EXPANDED : State.COLLAPSED);
            }
        });
        animator = a;
        a.start();
    }

    private void setExpansion(float expansion, State state) {
        this.expansion = expansion;
        this.state = state;
        requestLayout();
        if (listener != null) listener.onExpansionChanged(expansion, state);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
