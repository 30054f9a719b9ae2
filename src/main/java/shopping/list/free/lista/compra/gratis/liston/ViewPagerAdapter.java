/*
 * Builds the main screen's fragment for each of three fixed pager positions, passing the context
 * it was given to each newInstance.
 */
package shopping.list.free.lista.compra.gratis.liston;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The three pages of the main screen: 0 the list, 1 the pantry, 2 share.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

	private Context _context;

	public ViewPagerAdapter(Context context, FragmentManager fm) {
		super(fm);
		_context = context;
	}

	@Override
	public Fragment getItem(int position) {
		switch (position) {
		case 0:
			return ListaItem.newInstance(_context);
		case 1:
			return ListaItem2.newInstance(_context);
		// Any position other than 0 or 1 gets the ListaItem3 page; getCount keeps the pager to
		// positions 0 to 2.
		default:
			return ListaItem3.newInstance(_context);
		}
	}

	@Override
	public int getCount() {
		return 3;
	}
}
