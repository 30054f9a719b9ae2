package DragandDrop;

import android.view.View;

/**
 * Items are addressed by page number plus a position inside that page. After deleteItem, every
 * later position on that page drops by one, so positions held for that page must be refreshed.
 * Because AUTOMATIC is -1, columnCount or rowCount returning -1 always means "calculate from the
 * first item", never a literal count.
 */
public interface PagedDragDropGridAdapter {

	/**
	 * Constant indicating that the required amount of space should be calculated automatically.
	 */
	public static final int AUTOMATIC = -1;

	/**
	 * Return the number of pages that should be displayed.
	 * 
	 * @return
	 */
	public abstract int pageCount();

	/**
	 * Return the number of items in the given page.
	 * 
	 * @param pageNumber
	 * @return
	 */
	public abstract int itemCountInPage(int pageNumber);

	/**
	 * Return the {@link View} to be shown in the page.
	 * 
	 * @param pageNumber
	 *            - the number of the page the view is required for
	 * @param position
	 *            - the position of the requested view in the page
	 * @return
	 */
	public abstract View view(int pageNumber, int position);

	/**
	 * Delete the item currently at position and shift all items after it up.
	 * 
	 * @param pageNumber
	 * @param position
	 */
	public abstract void deleteItem(int pageNumber, int position);

	/**
	 * Swap the items at positionA and positionB.
	 * 
	 * @param pageNumber
	 * @param positionA
	 * @param positionB
	 */
	public abstract void swapItems(int pageNumber, int positionA, int positionB);

	/**
	 * Move the view currently at position to the next page.
	 * @param pageNumber
	 * @param position
	 */
	public abstract void moveItemToNextPage(int pageNumber, int position);

	/**
	 * Move the view currently at position to the previous page.
	 * @param pageNumber
	 * @param position
	 */
	public abstract void moveItemToPreviousPage(int pageNumber, int position);
	
	
	
	/**
	 * Return the amount of columns visible on the screen. When AUTOMATIC is
	 * returned, this will be calculated using the size of the first item
	 * 
	 * @return
	 */
	public abstract int columnCount();
	
	/**
	 * Return the amount of rows visible on the screen. When AUTOMATIC is
	 * returned, this will be calculated using the size of the first item
	 * 
	 * @return
	 */
	public abstract int rowCount();
	
	
	/**
	 * Print the current layout.
	 */
	public abstract void printLayout();

}
