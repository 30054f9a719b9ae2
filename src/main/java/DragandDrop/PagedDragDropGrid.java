/*
 * Lays out the adapter's item views page by page, each page one grid width to the right of the one
 * before, and turns touches into clicks, drags, swaps and deletes. onInterceptTouchEvent claims
 * every touch, so onTouchEvent alone decides what happens. A down on an item arms the delayed
 * startDrag runnable. Moving past the touch slop first disarms it, and an up before it fires
 * becomes a click. Once startDrag has run, moves shift the dragged view and toggle the delete
 * zone's highlight, and the up goes to drop, which tells the adapter to delete or swap and then
 * rebuilds every child through addItems. Layout and hit testing share the items list and the
 * columns and rows values, so itemAt depends on a layout having run.
 */
package DragandDrop;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of pages laid side by side, each showing the adapter's items of that page in
 * columnCount x rowCount cells. A tap on an item runs the item's own click and then the grid's
 * click listener; a long press picks the item up, and dropping it on another item of its page
 * swaps the two, or on the delete zone deletes it.
 */
public class PagedDragDropGrid extends ViewGroup {

	/**
	 * Height of the delete zone in density-independent pixels; deleteZoneHeight scales it, so at
	 * density 2.0 the zone is 80 pixels tall.
	 */
	private static final int DELETE_ZONE_HEIGHT_DP = 40;

	private PagedDragDropGridAdapter adapter;
	private View.OnClickListener clickListener;
	private final DeleteDropZoneView deleteZone;
	/**
	 * Distance in pixels a finger may move after a down before the press stops counting as a tap
	 * or a long press; it is already scaled to the display density.
	 */
	private final int touchSlop;

	/** The item views of all pages in adapter order; child order changes while dragging. */
	private final List<View> items = new ArrayList<View>();
	/**
	 * Grid size in effect from the last onLayout, after AUTOMATIC has been resolved; itemAt reads
	 * these to size its hit cells.
	 */
	private int columns;
	private int rows;
	/**
	 * The item under the last down, kept until up or cancel, or cleared once the finger moves past
	 * touchSlop before a drag starts.
	 */
	private View touched;
	/**
	 * Non-null only between startDrag running and endDrag; while set, moves drag this view instead
	 * of checking the slop.
	 */
	private View dragged;
	/**
	 * Whether the last move was over the delete zone, so highlight and smother run only when that
	 * state changes.
	 */
	private boolean overDeleteZone;
	/**
	 * Point of the last down; the drag translation is measured from it, so the view keeps its
	 * offset from the finger instead of jumping to centre on it.
	 */
	private float downX, downY;

	/**
	 * Runs after the long-press timeout unless an up, a cancel or a move beyond the slop removes
	 * it first.
	 */
	private final Runnable startDrag = new Runnable() {
		@Override
		public void run() {
			dragged = touched;
			// Keeps a parent (the pager) from taking the drag over as a swipe.
			getParent().requestDisallowInterceptTouchEvent(true);
			// bringToFront moves the view to the end of the child order so it draws over its
			// neighbours; the delete zone is raised after it, so the zone draws over the dragged
			// item.
			dragged.bringToFront();
			// Enlarged by a fifth while held; endDrag restores scale 1.
			dragged.setScaleX(1.2f);
			dragged.setScaleY(1.2f);
			deleteZone.bringToFront();
			deleteZone.setVisibility(View.VISIBLE);
		}
	};

	public PagedDragDropGrid(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		deleteZone = new DeleteDropZoneView(context);
		deleteZone.setBackgroundColor(0x80C0392B);
		// Hidden until a drag starts; isOverDeleteZone counts a touch only while the zone is
		// visible.
		deleteZone.setVisibility(View.GONE);
	}

	public void setAdapter(PagedDragDropGridAdapter adapter) {
		this.adapter = adapter;
		// Rebuilds every child at once, discarding the views of any previous adapter.
		addItems();
	}

	public void setClickListener(View.OnClickListener listener) {
		this.clickListener = listener;
	}

	/**
	 * Recreates the children from the adapter in page order, so items.get(i) is the i-th item
	 * counting across pages. The delete zone is added last so it starts above the items. Both
	 * changing drop paths call this after the adapter changes, which also rebuilds the child order
	 * that bringToFront altered.
	 */
	private void addItems() {
		removeAllViews();
		items.clear();
		for (int page = 0; page < adapter.pageCount(); page++) {
			for (int item = 0; item < adapter.itemCountInPage(page); item++) {
				View view = adapter.view(page, item);
				items.add(view);
				addView(view);
			}
		}
		addView(deleteZone);
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		// Items are measured with the grid's own specs, so their layout params decide their size;
		// the zone is then forced to full width and the scaled zone height.
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		deleteZone.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(deleteZoneHeight(), MeasureSpec.EXACTLY));
		setMeasuredDimension(width, height);
	}

	private int deleteZoneHeight() {
		// The cast truncates: 40 dp at density 1.5 gives 60, and at 1.33 gives 53.
		return (int) (DELETE_ZONE_HEIGHT_DP * getResources().getDisplayMetrics().density);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// With no adapter there are no items to place, and the delete zone is not laid out either.
		if (adapter == null) {
			return;
		}
		int width = r - l;
		int height = b - t;
		// The first item's measured size stands for every cell when a dimension is AUTOMATIC.
		View first = items.isEmpty() ? null : items.get(0);
		columns = adapter.columnCount();
		rows = adapter.rowCount();
		if (columns == PagedDragDropGridAdapter.AUTOMATIC) {
			// Example: width 1080 and a first item 250 wide give 1080 / 250 = 4 columns. A zero
			// width counts as 1 and the result is at least 1, so the divisions below never divide
			// by zero.
			columns = first == null ? 1 : Math.max(1, width / Math.max(1, first.getMeasuredWidth()));
		}
		if (rows == PagedDragDropGridAdapter.AUTOMATIC) {
			rows = first == null ? 1 : Math.max(1, height / Math.max(1, first.getMeasuredHeight()));
		}
		int cellWidth = width / columns;
		int cellHeight = height / rows;
		int index = 0;
		// Walks the adapter counts in the same order as addItems, so index picks the view built
		// for that page and position.
		for (int page = 0; page < adapter.pageCount(); page++) {
			for (int item = 0; item < adapter.itemCountInPage(page); item++) {
				View child = items.get(index++);
				// Each item is centred in its cell, and page p is shifted by p widths. Example:
				// width 1000, 4 columns, cells 250 wide, item 5 on page 1 with a 200-wide view:
				// left = 1000 + 1*250 + 25 = 1275.
				int left = page * width + (item % columns) * cellWidth
						+ (cellWidth - child.getMeasuredWidth()) / 2;
				// The row comes from item / columns; rows only sets the cell height.
				int top = (item / columns) * cellHeight + (cellHeight - child.getMeasuredHeight()) / 2;
				child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
			}
		}
		// The zone spans the bottom strip starting at left 0, the area of the first page.
		deleteZone.layout(0, height - deleteZoneHeight(), width, height);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Claiming every event keeps touches from reaching the children, which is why onTouchEvent
		// delivers a tap by calling performClick itself.
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			// A down outside every item leaves touched null, so no long press is armed and the up
			// does nothing.
			touched = itemAt(downX, downY, null);
			if (touched != null) {
				postDelayed(startDrag, ViewConfiguration.getLongPressTimeout());
			}
			return true;
		case MotionEvent.ACTION_MOVE:
			if (dragged != null) {
				dragged.setTranslationX(event.getX() - downX);
				dragged.setTranslationY(event.getY() - downY);
				boolean over = isOverDeleteZone(event.getY());
				if (over && !overDeleteZone) {
					deleteZone.highlight();
				} else if (!over && overDeleteZone) {
					deleteZone.smother();
				}
				overDeleteZone = over;
			} else if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
				removeCallbacks(startDrag);
				touched = null;
			}
			return true;
		case MotionEvent.ACTION_UP:
			// Removed first so a long press that has not fired yet cannot start a drag after the
			// finger has lifted.
			removeCallbacks(startDrag);
			if (dragged != null) {
				drop(event.getX(), event.getY());
			} else if (touched != null) {
				// The item's own click listener runs before the grid's listener, and both get the
				// touched view.
				touched.performClick();
				if (clickListener != null) {
					clickListener.onClick(touched);
				}
			}
			touched = null;
			return true;
		case MotionEvent.ACTION_CANCEL:
			removeCallbacks(startDrag);
			if (dragged != null) {
				// A cancelled drag only restores the view; requestLayout puts it back in its cell
				// with no adapter change.
				endDrag();
				requestLayout();
			}
			touched = null;
			return true;
		default:
			return true;
		}
	}

	private void drop(float x, float y) {
		// The flat index is read before endDrag clears dragged; the target lookup skips the
		// dragged view, which otherwise lies under the finger.
		int from = items.indexOf(dragged);
		View target = itemAt(x, y, dragged);
		// Read before endDrag hides the zone, because isOverDeleteZone is false once the zone is
		// GONE.
		boolean delete = isOverDeleteZone(y);
		endDrag();
		int page = pageOf(from);
		if (delete) {
			// Adapter positions are page-relative: with pages of 16 and 10 items, flat index 20 is
			// page 1, position 20 - 16 = 4.
			adapter.deleteItem(page, from - firstIndexOf(page));
			addItems();
		} else if (target != null && pageOf(items.indexOf(target)) == page) {
			adapter.swapItems(page, from - firstIndexOf(page), items.indexOf(target) - firstIndexOf(page));
			addItems();
		} else {
			requestLayout();
		}
	}

	/**
	 * Steps forward while the index reaches the next page's first index. Example with page sizes
	 * 16 and 10: index 16 reaches firstIndexOf(1) = 16, so page becomes 1, and firstIndexOf(2) =
	 * 26 stops it.
	 */
	private int pageOf(int index) {
		int page = 0;
		while (index >= firstIndexOf(page + 1)) {
			page++;
		}
		return page;
	}

	/**
	 * Sums the item counts of the pages before the given one, so page 0 starts at 0.
	 */
	private int firstIndexOf(int page) {
		int first = 0;
		for (int p = 0; p < page; p++) {
			first += adapter.itemCountInPage(p);
		}
		return first;
	}

	/**
	 * Requires dragged to be set; it resets the transforms startDrag and the moves applied, then
	 * hides the zone.
	 */
	private void endDrag() {
		dragged.setTranslationX(0);
		dragged.setTranslationY(0);
		dragged.setScaleX(1);
		dragged.setScaleY(1);
		dragged = null;
		overDeleteZone = false;
		deleteZone.setVisibility(View.GONE);
	}

	private boolean isOverDeleteZone(float y) {
		// Only the touch's y is compared with the zone's top, so any x counts.
		return deleteZone.getVisibility() == View.VISIBLE && y >= deleteZone.getTop();
	}

	/** The item whose cell holds the point, leaving out the given view. */
	private View itemAt(float x, float y, View except) {
		// Hit cells are centred on each item's laid-out centre and sized from the last layout's
		// columns and rows, not from the item's own size. Example: at 1000 x 800 with 4 x 4, cells
		// are 250 x 200, and an item centred at (375, 300) matches x from 250 up to 500 and y from
		// 200 up to 400. The first match in item order wins.
		Rect cell = new Rect();
		int cellWidth = getWidth() / Math.max(1, columns);
		int cellHeight = getHeight() / Math.max(1, rows);
		for (View item : items) {
			if (item == except) {
				continue;
			}
			int centerX = (item.getLeft() + item.getRight()) / 2;
			int centerY = (item.getTop() + item.getBottom()) / 2;
			cell.set(centerX - cellWidth / 2, centerY - cellHeight / 2, centerX + cellWidth / 2,
					centerY + cellHeight / 2);
			if (cell.contains((int) x, (int) y)) {
				return item;
			}
		}
		return null;
	}
}
