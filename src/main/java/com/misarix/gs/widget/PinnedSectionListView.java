/*
 * Keeps a copy of the nearest section header above the first visible row drawn over the list's top
 * edge. Every scroll callback runs updatePinned, which searches backwards for that header, rebinds
 * it through the adapter's getView when the section, data or width has changed, and works out how
 * far the next visible header pushes it up. dispatchDraw then paints it on top of the children.
 * The pinned view is never added as a child, so dispatchTouchEvent hit-tests it by hand and keeps
 * any gesture that starts on it. Pinning needs an adapter that implements
 * PinnedSectionListAdapter.
 */
package com.misarix.gs.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView that keeps the header row of the current section drawn at its top while scrolling.
 * The next section's header pushes the pinned one up. A tap on the pinned header is reported as
 * an item click on that header's position.
 */
public class PinnedSectionListView extends ListView {

    /**
     * Adapter side: which view types are section headers.
     */
    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    /**
     * The caller's listener: this view keeps its own listener installed on the base class and
     * forwards each callback to this one.
     */
    private OnScrollListener delegateScrollListener;
    private PinnedSectionListAdapter pinnedAdapter;

    private View pinnedView;
    private int pinnedPosition = -1;
    private int pinnedViewType;
    /**
     * 0 or negative: how far the next header pushes the pinned one up.
     */
    private int pinnedOffset;
    /**
     * Set by the adapter observer and cleared by bindPinned, so the next scroll rebinds the header
     * even when its position is unchanged.
     */
    private boolean dataChanged;
    /**
     * True from an ACTION_DOWN inside the pinned header until UP or CANCEL; during that time the
     * list receives none of the gesture's events.
     */
    private boolean touchOnPinned;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
        }

        @Override
        public void onInvalidated() {
            dataChanged = true;
        }
    };

    private final OnScrollListener scrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (delegateScrollListener != null) {
                delegateScrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (delegateScrollListener != null) {
                delegateScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            updatePinned(firstVisibleItem, visibleItemCount);
        }
    };

    public PinnedSectionListView(Context context) {
        super(context);
        // This goes to super because the override below only stores a delegate; without it
        // onScroll never runs and nothing is pinned.
        super.setOnScrollListener(scrollListener);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(scrollListener);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(scrollListener);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Replacing the delegate leaves the internal scroll listener in place on the base class.
        delegateScrollListener = l;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unregisters from the previous adapter before switching, so changes in the old data no
        // longer mark this view as changed.
        if (pinnedAdapter != null) {
            pinnedAdapter.unregisterDataSetObserver(observer);
        }
        pinnedAdapter = adapter instanceof PinnedSectionListAdapter ? (PinnedSectionListAdapter) adapter : null;
        if (pinnedAdapter != null) {
            pinnedAdapter.registerDataSetObserver(observer);
        }
        // Drops the old header view so it is never passed as convertView to a different adapter.
        pinnedView = null;
        pinnedPosition = -1;
        super.setAdapter(adapter);
    }

    private boolean isPinned(ListAdapter adapter, int position) {
        return pinnedAdapter.isItemViewTypePinned(adapter.getItemViewType(position));
    }

    private void updatePinned(int firstVisibleItem, int visibleItemCount) {
        ListAdapter adapter = getAdapter();
        if (pinnedAdapter == null || adapter == null || adapter.getCount() == 0 || visibleItemCount == 0) {
            clearPinned();
            return;
        }
        int section = -1;
        // Starts at the first visible row, clamped to the last index, and walks back to the header
        // of the section that row belongs to. For example, with headers at 0 and 10 and
        // firstVisibleItem 7, position 0 is pinned; if no header precedes the row, nothing is
        // pinned.
        for (int i = Math.min(firstVisibleItem, adapter.getCount() - 1); i >= 0; i--) {
            if (isPinned(adapter, i)) {
                section = i;
                break;
            }
        }
        if (section < 0) {
            clearPinned();
            return;
        }
        int width = getWidth() - getListPaddingLeft() - getListPaddingRight();
        // Rebinding when the width differs also covers a header that was measured before the list
        // had its final size.
        if (section != pinnedPosition || dataChanged || pinnedView == null || pinnedView.getWidth() != width) {
            bindPinned(adapter, section);
        }
        // The next header among the visible rows pushes the pinned one up when it reaches it.
        pinnedOffset = 0;
        int pinnedHeight = pinnedView.getHeight();
        // Child 0 is the first visible row, which can only be the pinned section's header or one
        // of its items, so the search for the next header starts at child 1.
        for (int i = 1; i < visibleItemCount; i++) {
            int position = firstVisibleItem + i;
            if (position >= adapter.getCount()) {
                break;
            }
            if (isPinned(adapter, position)) {
                View child = getChildAt(i);
                if (child != null) {
                    int nextTop = child.getTop() - getListPaddingTop();
                    // Worked example: a pinned header 48 px tall with the next header 30 px below
                    // the top padding gives pinnedOffset -18, so the pinned header is drawn 18 px
                    // higher. Only the nearest header counts, which is why the loop breaks.
                    if (nextTop < pinnedHeight) {
                        pinnedOffset = nextTop - pinnedHeight;
                    }
                }
                break;
            }
        }
        invalidate();
    }

    private void bindPinned(ListAdapter adapter, int position) {
        int type = adapter.getItemViewType(position);
        // The old header is passed as convertView only when its view type matches, as the adapter
        // recycling contract requires.
        View recycled = (pinnedView != null && type == pinnedViewType) ? pinnedView : null;
        View view = adapter.getView(position, recycled, this);
        int width = getWidth() - getListPaddingLeft() - getListPaddingRight();
        int widthSpec = MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY);
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(generateDefaultLayoutParams());
        }
        int height = view.getLayoutParams().height;
        // A fixed layout height is measured exactly; WRAP_CONTENT and MATCH_PARENT are negative
        // constants, so with either of them the header measures its own height.
        int heightSpec = height > 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        // Laid out at the origin; dispatchDraw translates the canvas to its place on screen.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        pinnedView = view;
        pinnedViewType = type;
        pinnedPosition = position;
        dataChanged = false;
    }

    private void clearPinned() {
        // pinnedView is kept for reuse, and hasPinned reports false once the position is -1.
        if (pinnedPosition != -1) {
            pinnedPosition = -1;
            invalidate();
        }
    }

    private boolean hasPinned() {
        return pinnedView != null && pinnedPosition != -1;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (hasPinned()) {
            int save = canvas.save();
            // The clip stops a header that has been pushed up from drawing above the top padding.
            canvas.clipRect(getListPaddingLeft(), getListPaddingTop(),
                    getWidth() - getListPaddingRight(), getListPaddingTop() + pinnedView.getHeight());
            canvas.translate(getListPaddingLeft(), getListPaddingTop() + pinnedOffset);
            pinnedView.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    private boolean inPinned(MotionEvent ev) {
        float top = getListPaddingTop() + pinnedOffset;
        // The hit area runs from the top padding to the shifted bottom of the header, so a header
        // that has been pushed up catches taps only on its still-visible part.
        return hasPinned() && ev.getY() >= getListPaddingTop() && ev.getY() < top + pinnedView.getHeight()
                && ev.getX() >= getListPaddingLeft() && ev.getX() < getWidth() - getListPaddingRight();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchOnPinned = inPinned(ev);
                if (touchOnPinned) {
                    // Consuming DOWN routes the rest of this gesture here, and the list never
                    // starts a press or a scroll on the row underneath.
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchOnPinned) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (touchOnPinned) {
                    touchOnPinned = false;
                    // The click fires only if the finger is still over the header when it lifts,
                    // and it is reported as a click on the header's own position; dragging off the
                    // header drops the click silently.
                    if (inPinned(ev)) {
                        performItemClick(pinnedView, pinnedPosition, getAdapter().getItemId(pinnedPosition));
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (touchOnPinned) {
                    touchOnPinned = false;
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
