/*
 * Turns each product in the list it is given into one row inflated from item_sku, showing that
 * product's title and price. The holder finds the two text views once per row, so binding only
 * sets text. The adapter keeps the caller's list object, so its row count follows that list's
 * current size.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.app.nativex.statussaver.R;

import java.util.ArrayList;

// Rows of the remove-ads dialog: each product's title and price.
public class SkuAdapter extends RecyclerView.Adapter<SkuAdapter.Holder> {
    private final Context context;
    private final ArrayList<SkuDetails> skus;

    public SkuAdapter(Context context, ArrayList<SkuDetails> skus) {
        this.context = context;
        this.skus = skus;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout parameters are resolved.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_sku, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SkuDetails sku = skus.get(position);
        holder.title.setText(sku.b.optString("title"));
        holder.price.setText(sku.b.optString("price"));
    }

    @Override
    public int getItemCount() {
        return skus.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView price;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_sku_title);
            price = itemView.findViewById(R.id.tv_sku_price);
        }
    }
}
