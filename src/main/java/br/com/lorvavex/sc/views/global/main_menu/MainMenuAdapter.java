/*
 * Builds main menu rows from ItemIcon entries, each with a title and an image, and passes taps to
 * MainMenuPresenter by the item's title. Rows are recycled through a RecordHolder kept as the
 * view's tag, so child views are looked up only when a row is first inflated.
 */
package br.com.lorvavex.sc.views.global.main_menu;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.lorvavex.sc.R;
import br.com.lorvavex.sc.views.model.ItemIcon;

import java.util.ArrayList;

public class MainMenuAdapter extends ArrayAdapter<ItemIcon> {

    private int layoutResourceId;
    private Context context;
    private ArrayList<ItemIcon> data;
    private MainMenuPresenter mainMenuPresenter;

    public MainMenuAdapter(Context context, int layoutResourceId, ArrayList<ItemIcon> data,
                           MainMenuPresenter mainMenuPresenter) {
        super(context, layoutResourceId, data);

        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
        this.mainMenuPresenter = mainMenuPresenter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        RecordHolder holder;

        // A null convertView means there is no row to reuse, so one is inflated and its child
        // views are cached; otherwise the cached holder is read back from the tag.
        if (row == null) {
            holder = new RecordHolder();
            // The context passed to the constructor must be an Activity; any other Context fails
            // this cast.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder.txtTitle = (TextView) row.findViewById(R.id.item_text);
            holder.imageItem = (ImageView) row.findViewById(R.id.item_image);
            holder.linearLayout = (LinearLayout) row.findViewById(R.id.linear_layout);

            row.setTag(holder);
        } else {
            holder = (RecordHolder) row.getTag();
        }

        ItemIcon itemIcon = data.get(position);
        holder.txtTitle.setText(itemIcon.getTitle());

        holder.imageItem.setImageResource(itemIcon.getImage());

        // A new listener is set on every bind, so a recycled row reports the title of the item now
        // at this position, not the one it showed before.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainMenuPresenter.processClickMenu(itemIcon.getTitle());
            }
        });

        return row;

    }

    static class RecordHolder {
        private TextView txtTitle;
        private ImageView imageItem;
        private LinearLayout linearLayout;
    }

}
