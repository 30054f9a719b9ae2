package shopping.list.free.lista.compra.gratis.liston;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageAdapter  extends BaseAdapter {


	
	private Context mContext;
	private LayoutInflater mInflater;

	
	public ImageAdapter(Context c) {
		mContext = c;		
	}

    /**
     * The row count comes from listCat, but each row is drawn through categoriasordenadas, which
     * must hold at least this many entries.
     */
    public int getCount() {
        return Liston.listCat.size();
    }

    public String getItem(int position) {
        return Liston.listCat.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
    	
    	
    	 mInflater = LayoutInflater.from(mContext);
         ViewHolder view;
         if (convertView == null) {
             view = new ViewHolder();
             convertView = mInflater.inflate(R.layout.gv_cat2, null);
             view.gvCatImg = (ImageView) convertView.findViewById(R.id.CatImage);         
             view.gvCatText = (TextView) convertView.findViewById(R.id.CatText);               
             convertView.setTag(view);
         } else {
             view = (ViewHolder) convertView.getTag();
         }
          // categoriasordenadas holds 1-based category ids, hence the -1: id 3 reads index 2 of
          // listCatImg and listCat. An id of 0 throws IndexOutOfBoundsException.
          view.gvCatImg.setImageResource(Liston.listCatImg.get(Liston.categoriasordenadas.get(position)-1));
          view.gvCatText.setText(Liston.listCat.get(Liston.categoriasordenadas.get(position)-1));
     	  view.gvCatText.setTypeface(Liston.tf);	
      	  view.gvCatText.setTextColor(Liston.colorCatText);
         return convertView;
    
    }

    public static class ViewHolder {
        public ImageView gvCatImg;
        public TextView gvCatText;
       
    }

	
	}
