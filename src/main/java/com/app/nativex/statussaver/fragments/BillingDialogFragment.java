/*
 * Shows a full-screen dialog that lists SKUs from the application object. A tap or a long press on
 * a row records that SKU as the selection. The close icon and the upgrade layout each get a
 * listener that is handed this fragment. Setup errors inside the try are printed and swallowed, so
 * the dialog still appears with whatever was wired before the failure.
 */
package com.app.nativex.statussaver.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.app.nativex.statussaver.MyApp;
import com.app.nativex.statussaver.R;

import java.util.ArrayList;

import adapters.SkuAdapter;
import listeners.RecyclerItemClickListener;

public class BillingDialogFragment extends DialogFragment {

    public com.android.billingclient.api.a_2 billingClient;
    public Activity activity;
    public static final int DEFAULT_INDEX = 0;
    public RecyclerView skuList;
    public ArrayList<SkuDetails> skus;
    /**
     * Holds the last SKU tapped or long-pressed in the list. It stays null until a row is touched.
     */
    public SkuDetails selectedSku;
    public LinearLayout upgradeLayout;

    /**
     * The framework needs a no-argument constructor to recreate the fragment. When it is used,
     * activity and billingClient stay null, and skus is filled from the application in
     * onCreateView.
     */
    public BillingDialogFragment() {
    }

    public BillingDialogFragment(ArrayList<SkuDetails> skus, Activity activity, com.android.billingclient.api.a_2 client) {
        this.skus = skus;
        this.activity = activity;
        this.billingClient = client;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen style is set in onCreate, before the dialog is built, so it applies to
        // the dialog window.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_subscription, container, false);

        skuList = view.findViewById(R.id.rv_skus);
        upgradeLayout = view.findViewById(R.id.ll_upgrade);

        ImageView closeButton = view.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new BillingDialogDismissListener(this));

        try {
            // This replaces any list passed to the constructor with the application's shared list.
            // Row taps therefore index into the same list the adapter shows, and it may be null.
            skus = ((MyApp) MyApp.instance).skuDetailsList;
            skuList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), skuList, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // A touch only records the SKU, whatever the position. Another tap later
                    // simply overwrites the earlier choice.
                    selectedSku = skus.get(position);
                }

                @Override
                public void onLongItemClick(View view, int position) {
                    selectedSku = skus.get(position);
                }
            }));

            // The upgrade layout's listener receives this fragment and 0, so it can read
            // selectedSku when clicked.
            upgradeLayout.setOnClickListener(new ActionClickListener(this, 0));

            // With a null list no adapter is set, so the list shows no rows and no tap can index
            // into it.
            if (skus != null) {
                SkuAdapter adapter = new SkuAdapter(getActivity(), skus);
                skuList.setAdapter(adapter);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return view;

    }

}
