/*
 * Shows a list of Called records in a RecyclerView, one item_called row per record, with the
 * responsible person, the message and the time. The adapter reads the list it was given on every
 * count and bind, so rows follow that list's current contents.
 */
package br.com.lorvavex.sc.views.global.called;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.lorvavex.sc.R;
import br.com.lorvavex.sc.database.entities.Called;

import java.util.List;

public class CalledAdapter extends RecyclerView.Adapter<CalledAdapter.ViewHolder> {

    /**
     * Kept by reference; the RecyclerView's positions index straight into it.
     */
    private final List<Called> items;

    public CalledAdapter(List<Called> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_called, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Called item = items.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the three TextViews once per inflated row, so rebinding a recycled row only sets text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtResponsable;
        private TextView txtCalled;
        private TextView txtHour;

        public ViewHolder(View view) {
            super(view);

            txtResponsable = view.findViewById(R.id.txtResponsable);
            txtCalled      = view.findViewById(R.id.txtCalled);
            txtHour        = view.findViewById(R.id.txtHour);
        }

        public void bind(Called item) {
            // The name is shown after a fixed "Responsável " label.
            txtResponsable.setText("Responsável " + item.getResponsible());
            txtCalled.setText(item.getMessage());
            txtHour.setText(item.getData());
        }

    }

}
