/*
 * A plain view whose highlight and smother calls only request a redraw.
 */
package DragandDrop;

import android.content.Context;
import android.view.View;

public class DeleteDropZoneView extends View {

	public DeleteDropZoneView(Context context) {
		super(context);
	}

	public void highlight() {
		invalidate();
	}

	public void smother() {
		invalidate();
	}


}
