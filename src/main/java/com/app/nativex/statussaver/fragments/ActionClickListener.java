package com.app.nativex.statussaver.fragments;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.app.nativex.statussaver.MyApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import billing.task.BillingResponse;
import billing.task.BillingResults;
import billing.task.PurchaseFlowTask;
import billing.task.SubscriptionFlowTask;

import billingutil.BillingHelper;
import billingutil.EmptyLists;
import billingutil.SharedList;

import utils.Constants;
import utils.PreferenceHelper;

public final /* synthetic */ class ActionClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ Object target;

    public /* synthetic */ ActionClickListener(Fragment fragment, int i) {
        this.action = i;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                BillingDialogFragment billingDialogFragment = (BillingDialogFragment) this.target;

                if (billingDialogFragment.selectedSku == null) {
                    billingDialogFragment.selectedSku = billingDialogFragment.skus.get(0);
                }

                SkuDetails sku = billingDialogFragment.selectedSku;
                ArrayList skuList = new ArrayList<>();
                skuList.add(sku);

                if (skuList.isEmpty()) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                } else if (skuList.contains(null)) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                } else {
                    if (skuList.size() > 1) {
                        SkuDetails skuDetails = (SkuDetails) skuList.get(0);
                        String firstType = skuDetails.a();
                        int listSize = skuList.size();

                        int index;

                        for (index = 0; index < listSize; ++index) {
                            SkuDetails skuListItem = (SkuDetails) skuList.get(index);
                            if (!firstType.equals("play_pass_subs") && !skuListItem.a().equals("play_pass_subs") && !firstType.equals(skuListItem.a())) {
                                throw new IllegalArgumentException("SKUs should have the same type.");
                            }
                        }

                        String firstPackageName = skuDetails.b();
                        listSize = skuList.size();

                        for (index = 0; index < listSize; ++index) {
                            SkuDetails skuDetails2 = (SkuDetails) skuList.get(index);
                            if (!firstType.equals("play_pass_subs") && !skuDetails2.a().equals("play_pass_subs") && !firstPackageName.equals(skuDetails2.b())) {
                                throw new IllegalArgumentException("All SKUs must have the same package name.");
                            }
                        }
                    }

                    com.android.billingclient.api.d_2 flowParams = new com.android.billingclient.api.d_2();
                    flowParams.a = !((SkuDetails) skuList.get(0)).b().isEmpty();
                    flowParams.b = null;
                    flowParams.d = null;
                    flowParams.c = null;
                    flowParams.e = 0;
                    flowParams.g = new ArrayList<>(skuList);
                    flowParams.h = false;
                    flowParams.f = EmptyLists.EMPTY;

                    com.android.billingclient.api.a_2 billingClient = billingDialogFragment.billingClient;

                    if (billingClient != null) {
                        Activity activity = billingDialogFragment.activity;
                        com.android.billingclient.api.BillingClientImpl billingClientImpl = (com.android.billingclient.api.BillingClientImpl) billingClient;
                        BillingResponse result;

                        if (billingClientImpl.b()) {
                            ArrayList list = new ArrayList<>();
                            list.addAll(flowParams.g);
                            SharedList productList = flowParams.f;

                            Iterator iterator = list.iterator();
                            SkuDetails firstSku = (SkuDetails) (iterator.hasNext() ? iterator.next() : null);

                            Iterator iterator2 = productList.iterator();
                            com.android.billingclient.api.c_2 firstProduct =
                                    (com.android.billingclient.api.c_2) (iterator2.hasNext() ? iterator2.next() : null);

                            Objects.requireNonNull(firstSku);

                            String skuId = firstSku.b.optString("productId");
                            String skuType = firstSku.a();

                            if (skuType.equals("subs") && !billingClientImpl.h) {
                                BillingHelper.logWarning("BillingClient", "Current client doesn't support subscriptions.");
                                result = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                            } else {
                                boolean extraParamsRequested = false;
                                if (flowParams.h || flowParams.b != null || flowParams.d != null || flowParams.e != 0 || flowParams.a) {
                                    extraParamsRequested = true;
                                }
                                if (!extraParamsRequested || billingClientImpl.j) {
                                    boolean moreItems = false;
                                    if (list.size() > 1) {
                                        moreItems = true;
                                    }

                                    if (!moreItems || billingClientImpl.o) {
                                        boolean moreProducts = false;
                                        if (!productList.isEmpty()) {
                                            moreProducts = true;
                                        }
                                        if (!moreProducts || billingClientImpl.p) {
                                            boolean alternativeBilling = billingClientImpl.r;
                                            if (alternativeBilling && !billingClientImpl.j) {
                                                BillingHelper.logWarning("BillingClient", "Current client doesn't support alternative billing.");
                                                result = BillingResults.ALTERNATIVE_BILLING_NOT_SUPPORTED;
                                            } else {
                                                Callable task;
                                                Handler handler;
                                                if (billingClientImpl.j) {
                                                    boolean billingV9Supported = billingClientImpl.k;
                                                    boolean pendingPurchasesEnabled = billingClientImpl.q;
                                                    String str = billingClientImpl.b;

                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("playBillingLibraryVersion", str);
                                                    int prorationMode = flowParams.e;
                                                    if (prorationMode != 0) {
                                                        bundle.putInt("prorationMode", prorationMode);
                                                    }
                                                    if (!TextUtils.isEmpty(flowParams.b)) {
                                                        bundle.putString("accountId", flowParams.b);
                                                    }
                                                    if (!TextUtils.isEmpty(flowParams.d)) {
                                                        bundle.putString("obfuscatedProfileId", flowParams.d);
                                                    }
                                                    if (flowParams.h) {
                                                        bundle.putBoolean("vr", true);
                                                    }
                                                    if (!TextUtils.isEmpty(null)) {
                                                        bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                                    }
                                                    if (!TextUtils.isEmpty(flowParams.c)) {
                                                        bundle.putString("oldSkuPurchaseToken", flowParams.c);
                                                    }
                                                    if (!TextUtils.isEmpty(null)) {
                                                        bundle.putString("oldSkuPurchaseId", null);
                                                    }
                                                    if (!TextUtils.isEmpty(null)) {
                                                        bundle.putString("paymentsPurchaseParams", null);
                                                    }
                                                    if (billingV9Supported && pendingPurchasesEnabled) {
                                                        bundle.putBoolean("enablePendingPurchases", true);
                                                    }
                                                    if (alternativeBilling) {
                                                        bundle.putBoolean("enableAlternativeBilling", true);
                                                    }
                                                    if (list.isEmpty()) {
                                                        ArrayList<String> additionalSkus = new ArrayList<>(productList.size() - 1);
                                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(productList.size() - 1);
                                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                        ArrayList<String> offerIdTokens = new ArrayList<>();
                                                        if (productList.size() > 0) {
                                                            com.android.billingclient.api.c_2 productDetails =
                                                                    (com.android.billingclient.api.c_2) productList.get(0);
                                                            throw null;
                                                        }
                                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                        if (!skuDetailsTokens.isEmpty()) {
                                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                        }
                                                        if (!additionalSkus.isEmpty()) {
                                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                        }
                                                    } else {
                                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                        ArrayList<String> offerIdTokens = new ArrayList<>();
                                                        ArrayList<String> offerIds = new ArrayList<>();
                                                        ArrayList<Integer> offerTypes = new ArrayList<>();
                                                        ArrayList<String> serializedDocids = new ArrayList<>();
                                                        boolean hasOfferIdToken = false;
                                                        boolean hasOfferId = false;
                                                        boolean hasOfferType = false;
                                                        boolean hasSerializedDocid = false;
                                                        for (Object item : list) {
                                                            SkuDetails details = (SkuDetails) item;
                                                            if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                                                skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                                                            }
                                                            String offerIdToken = details.b.optString("offerIdToken");
                                                            if (offerIdToken.isEmpty()) {
                                                                offerIdToken = details.b.optString("offer_id_token");
                                                            }
                                                            String offerId = details.b.optString("offer_id");
                                                            int offerType = details.b.optInt("offer_type");
                                                            String serializedDocid = details.b.optString("serializedDocid");
                                                            offerIdTokens.add(offerIdToken);
                                                            hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                                            offerIds.add(offerId);
                                                            hasOfferId |= !TextUtils.isEmpty(offerId);
                                                            offerTypes.add(Integer.valueOf(offerType));
                                                            hasOfferType |= offerType != 0;
                                                            hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                                                            serializedDocids.add(serializedDocid);
                                                        }
                                                        if (!skuDetailsTokens.isEmpty()) {
                                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                        }
                                                        if (hasOfferIdToken) {
                                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                        }
                                                        if (hasOfferId) {
                                                            bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                                        }
                                                        if (hasOfferType) {
                                                            bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                                        }
                                                        if (hasSerializedDocid) {
                                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                                        }
                                                        if (list.size() > 1) {
                                                            ArrayList<String> additionalSkus = new ArrayList<>(list.size() - 1);
                                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(list.size() - 1);
                                                            for (int i = 1; i < list.size(); i++) {
                                                                additionalSkus.add(((SkuDetails) list.get(i)).b.optString("productId"));
                                                                additionalSkuTypes.add(((SkuDetails) list.get(i)).a());
                                                            }
                                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                        }

                                                    }
                                                    if (!bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") || billingClientImpl.m) {
                                                        boolean hasSkuPackageName;
                                                        if (!TextUtils.isEmpty(firstSku.b())) {
                                                            bundle.putString("skuPackageName", firstSku.b());
                                                            hasSkuPackageName = true;
                                                        } else {
                                                            if (firstProduct != null) {
                                                                throw null;
                                                            }
                                                            hasSkuPackageName = false;
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putString("accountName", null);
                                                        }
                                                        Intent intent = activity.getIntent();
                                                        if (intent == null) {
                                                            BillingHelper.logWarning("BillingClient", "Activity's intent is null.");
                                                        } else {
                                                            String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                                            if (!TextUtils.isEmpty(stringExtra)) {
                                                                bundle.putString("proxyPackage", stringExtra);
                                                                try {
                                                                    bundle.putString("proxyPackageVersion", billingClientImpl.e.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                                                } catch (PackageManager.NameNotFoundException e) {
                                                                    bundle.putString("proxyPackageVersion", "package not found");
                                                                }
                                                            }
                                                        }
                                                        int apiVersion = 6;
                                                        if (billingClientImpl.p && !productList.isEmpty()) {
                                                            apiVersion = 17;
                                                        } else if (billingClientImpl.n && hasSkuPackageName) {
                                                            apiVersion = 15;
                                                        } else if (billingClientImpl.k) {
                                                            apiVersion = 9;
                                                        } else if (flowParams.h) {
                                                            apiVersion = 7;
                                                        }

                                                        task = new PurchaseFlowTask(billingClientImpl, apiVersion, skuId, skuType, flowParams, bundle);
                                                        handler = billingClientImpl.c;
                                                    } else {
                                                        billingClientImpl.g(BillingResults.OFFER_ID_TOKEN_NOT_SUPPORTED);
                                                        return;
                                                    }
                                                } else {
                                                    task = new SubscriptionFlowTask(billingClientImpl, skuId, skuType);
                                                    handler = billingClientImpl.c;
                                                }

                                                Future future = billingClientImpl.j(task, 5000L, null, handler);

                                                try {
                                                    Bundle responseBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                    int responseCode = BillingHelper.getResponseCode(responseBundle, "BillingClient");
                                                    String debugMessage = BillingHelper.getDebugMessage(responseBundle, "BillingClient");
                                                    if (responseCode != 0) {
                                                        String errorMessage = new StringBuilder(52)
                                                                .append("Unable to buy item, Error response code: ")
                                                                .append(responseCode).toString();
                                                        BillingHelper.logWarning("BillingClient", errorMessage);

                                                        BillingResponse errorResult = new BillingResponse();
                                                        errorResult.responseCode = responseCode;
                                                        errorResult.debugMessage = debugMessage;
                                                        billingClientImpl.g(errorResult);
                                                        return;
                                                    }
                                                    Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                                    buyIntent.putExtra("BUY_INTENT", (PendingIntent) responseBundle.getParcelable("BUY_INTENT"));
                                                    activity.startActivity(buyIntent);
                                                    return;
                                                } catch (TimeoutException | CancellationException e) {
                                                    BillingHelper.logError("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                                    result = BillingResults.SERVICE_TIMEOUT;
                                                } catch (Exception e) {
                                                    BillingHelper.logError("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                                    result = BillingResults.SERVICE_ERROR;
                                                }
                                            }
                                        } else {
                                            BillingHelper.logWarning("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                            result = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                                        }
                                    } else {
                                        BillingHelper.logWarning("BillingClient", "Current client doesn't support multi-item purchases.");
                                        result = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
                                    }
                                } else {
                                    BillingHelper.logWarning("BillingClient", "Current client doesn't support extra params for buy intent.");
                                    result = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                                }
                            }
                        } else {
                            result = BillingResults.SERVICE_ERROR;
                        }
                        billingClientImpl.g(result);
                    }

                    return;
                }
            }
            default: {
                WhatsappRecentVideosFragmentNew whatsappRecentVideosFragmentNew = (WhatsappRecentVideosFragmentNew) this.target;
                try {
                    int currentSource = PreferenceHelper.getInstance(MyApp.instance).preferences.getInt("currentstatussource", 0);
                    String statusFolder;
                    if (currentSource == 0) {
                        statusFolder = Constants.getPrimaryStatusPath();
                    } else if (currentSource == 1) {
                        statusFolder = Constants.getSecondaryStatusPath();
                    } else {
                        return;
                    }
                    whatsappRecentVideosFragmentNew.openStatusFolderPicker(statusFolder);
                    return;
                } catch (Exception e) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                    whatsappRecentVideosFragmentNew.startActivityForResult(intent, 1234);
                    return;
                }
            }
        }
    }
}
