package com.app.nativex.statussaver.fragments;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import com.app.nativex.statussaver.R;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

//  Form click listener
public final class WhatsappChatClickListener implements View.OnClickListener {

    public final DirectChatFragment fragment;

    public WhatsappChatClickListener(DirectChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.hideKeyboard();
        phone.ParsedNumber parsedNumber = fragment.getParsedNumber();
        boolean valid = false;
        if (parsedNumber != null) {
            String formattedSourceNumber = null;
            String regionCode = null;
            phone.PhoneNumberHelper phoneUtil = fragment.phoneUtil;
            if (parsedNumber.s_3 == 0L && parsedNumber.z) {
                String rawInput = parsedNumber.A;
                if (rawInput.length() > 0) {
                    formattedSourceNumber = rawInput;
                }
            }
            if (formattedSourceNumber == null) {
                // Format the national number with the first format matching it
                StringBuilder builder = new StringBuilder(20);
                builder.setLength(0);

                int countryCallingCode = parsedNumber.r;
                String formattedNsn = phoneUtil.f(parsedNumber);
                if (phoneUtil.b.containsKey(countryCallingCode)) {
                    wa.f_2 callingCodeMetadata = phoneUtil.e(countryCallingCode, phoneUtil.i(countryCallingCode));
                    wa.e_2 intlNumberFormat = null;
                    for (wa.e_2 candidate : callingCodeMetadata.o0.size() != 0 ? callingCodeMetadata.o0 : callingCodeMetadata.n0) {
                        int size = candidate.t.size();
                        if (size != 0 && !phoneUtil.e.a(candidate.t.get(size - 1)).matcher(formattedNsn).lookingAt()) {
                            continue;
                        }
                        if (phoneUtil.e.a(candidate.r).matcher(formattedNsn).matches()) {
                            intlNumberFormat = candidate;
                            break;
                        }
                    }
                    if (intlNumberFormat != null) {
                        String intlPattern = intlNumberFormat.s;
                        formattedNsn = phoneUtil.e.a(intlNumberFormat.r).matcher(formattedNsn).replaceAll(intlPattern);
                    }
                    builder.append(formattedNsn);

                    if (parsedNumber.t && parsedNumber.u.length() > 0) {
                        builder.append(callingCodeMetadata.g0 ? callingCodeMetadata.h0 : " ext. ");
                        builder.append(parsedNumber.u);
                    }

                    phoneUtil.q(countryCallingCode, 2, builder);
                } else {
                    builder.append(formattedNsn);
                }
                formattedSourceNumber = builder.toString();
            }

            // Check that the number is valid for the region it belongs to
            parsedNumber = fragment.getParsedNumber();
            if (parsedNumber != null) {
                phone.PhoneNumberHelper phoneUtil1 = fragment.phoneUtil;
                int countryCode = parsedNumber.r;
                List<String> regionCodes = phoneUtil1.b.get(countryCode);
                if (regionCodes == null) {
                    phone.PhoneNumberHelper.h.log(Level.INFO, "Missing/invalid country_code (" + countryCode + ")");
                } else {
                    if (regionCodes.size() == 1) {
                        regionCode = regionCodes.get(0);
                    } else {
                        String phoneNumber = phoneUtil1.f(parsedNumber);
                        for (String regionCode1 : regionCodes) {
                            wa.f_2 metadata = phoneUtil1.d(regionCode1);
                            if (metadata.q0) {
                                if (phoneUtil1.e.a(metadata.r0).matcher(phoneNumber).lookingAt()) {
                                    regionCode = regionCode1;
                                    break;
                                }
                            } else {
                                if (phoneUtil1.h(phoneNumber, metadata) != 12) {
                                    regionCode = regionCode1;
                                    break;
                                }
                            }
                        }
                    }
                }
                int callingCode = parsedNumber.r;

                wa.f_2 phoneMetadata = phoneUtil1.e(callingCode, regionCode);
                if (phoneMetadata != null) {
                    boolean sameCallingCode = true;
                    if (!"001".equals(regionCode)) {
                        wa.f_2 regionMetadata = phoneUtil1.d(regionCode);
                        if (regionMetadata == null) {
                            throw new IllegalArgumentException("Invalid region code: " + regionCode);
                        }
                        sameCallingCode = callingCode == regionMetadata.a0;
                    }
                    if (sameCallingCode) {
                        valid = phoneUtil1.h(phoneUtil1.f(parsedNumber), phoneMetadata) != 12;
                    }
                }
            }

            if (valid) {
                String text = formattedSourceNumber.replace("-", "").replace(" ", "");

                Context context = fragment.getActivity();
                String strippedText = "https://wa.me/" + text.replace("+", "");

                List<Intent> targetedShareIntents = new ArrayList<>();
                Intent shareIntent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(strippedText));
                shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(
                        shareIntent, 0);
                List<Intent> intentList = new ArrayList<Intent>();
                for (ResolveInfo resolveInfo : resInfo) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    if (packageName.contains("com.whatsapp") || packageName.contains("com.whatsapp.w4b")) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setComponent(new ComponentName(packageName,
                                resolveInfo.activityInfo.name));
                        intent.setType("text/plain");
                        intentList.add(intent);
                    }
                }
                Parcelable[] extraIntents = intentList.toArray(new Intent[0]);

                Intent whatIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(strippedText));
                List<ResolveInfo> activities = fragment.getActivity().getPackageManager().queryIntentActivities(
                        whatIntent, 0);
                for (final ResolveInfo app : activities) {
                    final ActivityInfo activity = app.activityInfo;
                    final ComponentName name = new ComponentName(
                            activity.packageName, activity.name);
                    if (activity.packageName.contains("com.whatsapp") || activity.packageName.contains("com.whatsapp.w4b")) {
                        Intent viewIntent = new Intent(android.content.Intent.ACTION_VIEW,
                                Uri.parse(strippedText));
                        viewIntent.setComponent(name);
                        targetedShareIntents.add(viewIntent);
                    }
                }

                try {
                    if (targetedShareIntents.isEmpty()) {
                        Toast.makeText(context,
                                R.string.no_apps_to_share, Toast.LENGTH_SHORT)
                                .show();
                        return;
                    }
                    // Create a chooser for "Open with"
                    Intent chooser = Intent.createChooser(targetedShareIntents.remove(0),
                            "Open with");
                    chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                            targetedShareIntents.toArray(new Parcelable[0]));

                    fragment.startActivity(chooser);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                return;
            }

        }
        fragment.phoneInput.setError(
                fragment.getString(R.string.enter_a_val_number));
    }
}
