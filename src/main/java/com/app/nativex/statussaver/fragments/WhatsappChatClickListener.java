/*
 * Click handler for the direct-chat form: it validates the number in the fragment and, if it is
 * valid, opens a chat link for it in a matching messaging app. First it formats the number in
 * international style by running the library's formatting steps by hand through the fragment's
 * phone helper. Then it checks validity by finding the number's region and testing its national
 * number against that region's metadata. A valid number loses spaces, dashes and plus signs, and
 * the link is offered only to activities whose package contains com.whatsapp. A null or invalid
 * number sets an error on the phone input.
 */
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
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonemetadata;
import com.google.i18n.phonenumbers.Phonenumber;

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
        // A null parsed number skips every step and goes straight to the input error at the end.
        Phonenumber.PhoneNumber parsedNumber = fragment.getParsedNumber();
        boolean valid = false;
        if (parsedNumber != null) {
            String formattedSourceNumber = null;
            String regionCode = null;
            phone.PhoneNumberHelper phoneUtil = fragment.phoneUtil;
            // A number whose national part is 0 but which has raw input keeps the raw text exactly
            // as typed instead of being formatted.
            if (parsedNumber.getNationalNumber() == 0L && parsedNumber.hasRawInput()) {
                String rawInput = parsedNumber.getRawInput();
                if (rawInput.length() > 0) {
                    formattedSourceNumber = rawInput;
                }
            }
            if (formattedSourceNumber == null) {
                // Format the national number with the first format matching it
                StringBuilder builder = new StringBuilder(20);
                builder.setLength(0);

                int countryCallingCode = parsedNumber.getCountryCode();
                String formattedNsn = phoneUtil.getNationalSignificantNumber(parsedNumber);
                // Only calling codes present in the helper's region map are formatted; for any
                // other code the bare national significant number is used, with no prefix added.
                if (phoneUtil.countryCallingCodeToRegionCodeMap.containsKey(countryCallingCode)) {
                    Phonemetadata.PhoneMetadata callingCodeMetadata = phoneUtil.getMetadataForRegionOrCallingCode(countryCallingCode, phoneUtil.getRegionCodeForCountryCode(countryCallingCode));
                    Phonemetadata.NumberFormat intlNumberFormat = null;
                    // International formats are preferred; when the metadata lists none, the
                    // national formats are tried instead.
                    for (Phonemetadata.NumberFormat candidate : callingCodeMetadata.getIntlNumberFormatList().size() != 0 ? callingCodeMetadata.getIntlNumberFormatList() : callingCodeMetadata.getNumberFormatList()) {
                        int size = candidate.leadingDigitPatterns().size();
                        // A candidate is skipped when its last leading-digits pattern fails to
                        // match the start of the number; candidates without such patterns go
                        // straight to the full-pattern test, and the first full match wins.
                        if (size != 0 && !phoneUtil.regexCache.getPatternForRegex(candidate.leadingDigitPatterns().get(size - 1)).matcher(formattedNsn).lookingAt()) {
                            continue;
                        }
                        if (phoneUtil.regexCache.getPatternForRegex(candidate.getPattern()).matcher(formattedNsn).matches()) {
                            intlNumberFormat = candidate;
                            break;
                        }
                    }
                    if (intlNumberFormat != null) {
                        String intlPattern = intlNumberFormat.getFormat();
                        // The format string holds group references, so replaceAll regroups the
                        // digits; for example, pattern (\d{3})(\d{4}) with format $1 $2 turns
                        // 5551234 into 555 1234.
                        formattedNsn = phoneUtil.regexCache.getPatternForRegex(intlNumberFormat.getPattern()).matcher(formattedNsn).replaceAll(intlPattern);
                    }
                    builder.append(formattedNsn);

                    if (parsedNumber.hasExtension() && parsedNumber.getExtension().length() > 0) {
                        // For example, 555 1234 with extension 12 and no preferred prefix becomes
                        // 555 1234 ext. 12.
                        builder.append(callingCodeMetadata.hasPreferredExtnPrefix() ? callingCodeMetadata.getPreferredExtnPrefix() : " ext. ");
                        builder.append(parsedNumber.getExtension());
                    }

                    // This call comes last, after the digits and extension are in the builder,
                    // which it receives together with the calling code and INTERNATIONAL style.
                    phoneUtil.prefixNumberWithCountryCallingCode(countryCallingCode, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL, builder);
                } else {
                    builder.append(formattedNsn);
                }
                formattedSourceNumber = builder.toString();
            }

            // Check that the number is valid for the region it belongs to
            parsedNumber = fragment.getParsedNumber();
            if (parsedNumber != null) {
                int countryCode = parsedNumber.getCountryCode();
                List<String> regionCodes = phoneUtil.countryCallingCodeToRegionCodeMap.get(countryCode);
                // A calling code missing from the map is only logged; regionCode stays null and
                // the metadata lookup below decides the result.
                if (regionCodes == null) {
                    phone.PhoneNumberHelper.logger.log(Level.INFO, "Missing/invalid country_code (" + countryCode + ")");
                } else {
                    // A single region is taken directly. With several, the first one wins whose
                    // leading-digits pattern matches the start of the number, or, when it has no
                    // such pattern, under which the number has a known type. If none matches,
                    // regionCode stays null.
                    if (regionCodes.size() == 1) {
                        regionCode = regionCodes.get(0);
                    } else {
                        String nationalNumber = phoneUtil.getNationalSignificantNumber(parsedNumber);
                        for (String candidateRegion : regionCodes) {
                            Phonemetadata.PhoneMetadata metadata = phoneUtil.getMetadataForRegion(candidateRegion);
                            if (metadata.hasLeadingDigits()) {
                                if (phoneUtil.regexCache.getPatternForRegex(metadata.getLeadingDigits()).matcher(nationalNumber).lookingAt()) {
                                    regionCode = candidateRegion;
                                    break;
                                }
                            } else {
                                if (phoneUtil.getNumberTypeHelper(nationalNumber, metadata) != PhoneNumberUtil.PhoneNumberType.UNKNOWN) {
                                    regionCode = candidateRegion;
                                    break;
                                }
                            }
                        }
                    }
                }
                int callingCode = parsedNumber.getCountryCode();

                // When no metadata is found, valid stays false and the input error is shown.
                Phonemetadata.PhoneMetadata phoneMetadata = phoneUtil.getMetadataForRegionOrCallingCode(callingCode, regionCode);
                if (phoneMetadata != null) {
                    boolean sameCallingCode = true;
                    // The non-geographic region skips the comparison; any other region must have
                    // the same calling code as the number.
                    if (!PhoneNumberUtil.REGION_CODE_FOR_NON_GEO_ENTITY.equals(regionCode)) {
                        Phonemetadata.PhoneMetadata regionMetadata = phoneUtil.getMetadataForRegion(regionCode);
                        if (regionMetadata == null) {
                            throw new IllegalArgumentException("Invalid region code: " + regionCode);
                        }
                        sameCallingCode = callingCode == regionMetadata.getCountryCode();
                    }
                    if (sameCallingCode) {
                        // The number counts as valid only when its national significant number has
                        // a known type in the metadata.
                        valid = phoneUtil.getNumberTypeHelper(phoneUtil.getNationalSignificantNumber(parsedNumber), phoneMetadata) != PhoneNumberUtil.PhoneNumberType.UNKNOWN;
                    }
                }
            }

            if (valid) {
                // Dashes and spaces go here and the plus sign below, so +1 555-1234 ends up as
                // 15551234 in the link.
                String text = formattedSourceNumber.replace("-", "").replace(" ", "");

                Context context = fragment.getActivity();
                String chatUrl = "https://wa.me/" + text.replace("+", "");

                List<Intent> targetedShareIntents = new ArrayList<>();
                Intent shareIntent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(chatUrl));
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

                // Only ACTION_VIEW handlers of the chat link whose package name contains
                // com.whatsapp are kept, each as an explicit intent pinned to that activity.
                Intent whatIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(chatUrl));
                List<ResolveInfo> activities = fragment.getActivity().getPackageManager().queryIntentActivities(
                        whatIntent, 0);
                for (final ResolveInfo app : activities) {
                    final ActivityInfo activityInfo = app.activityInfo;
                    final ComponentName name = new ComponentName(
                            activityInfo.packageName, activityInfo.name);
                    if (activityInfo.packageName.contains("com.whatsapp") || activityInfo.packageName.contains("com.whatsapp.w4b")) {
                        Intent viewIntent = new Intent(android.content.Intent.ACTION_VIEW,
                                Uri.parse(chatUrl));
                        viewIntent.setComponent(name);
                        targetedShareIntents.add(viewIntent);
                    }
                }

                try {
                    // With no matching activity, only a toast is shown; the input error is not
                    // set, because the number was valid.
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
                    // A launch failure is only printed, and the method still returns without
                    // flagging the input.
                    exception.printStackTrace();
                }

                return;
            }

        }
        // Reached only when the parsed number is null or fails validation.
        fragment.phoneInput.setError(
                fragment.getString(R.string.enter_a_val_number));
    }
}
