/*
 * Lets the user pick a country and type a phone number to start a chat. On view creation it loads
 * the country list and preselects the mobile network's country, or US when that is empty. The
 * code, name and flag views are wired to open the country picker, and the button to start the
 * chat. A picked country comes back through onActivityResult and replaces the selection.
 * getParsedNumber joins the shown dial code with the typed number and parses it with a phone
 * helper shared by all instances. A keyboard observer hides the terms text while the keyboard is
 * open.
 */
package com.app.nativex.statussaver.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.app.nativex.statussaver.CountryActivity;
import com.app.nativex.statussaver.R;
import com.app.nativex.statussaver.models.CountryModel;
import com.app.nativex.statussaver.views.MontserratEditText;
import com.google.i18n.phonenumbers.CountryCodeToRegionCodeMap;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.metadata.DefaultMetadataDependenciesProvider;
import com.google.i18n.phonenumbers.metadata.source.MetadataSource;
import com.google.i18n.phonenumbers.metadata.source.MetadataSourceImpl;
import com.haipq.android.flagkit.FlagImageView;

import countries.CountryRepository;
import phone.PhoneNumberHelper;
import utils.KeyboardObserver;

public class DirectChatFragment extends Fragment implements KeyboardObserver.Listener {
    public AppCompatTextView countryCodeView;
    public AppCompatTextView countryNameView;
    public AppCompatTextView initiateChatButton;
    public FlagImageView flagView;
    /**
     * Holds the ISO country code reported by the mobile network, read once in onCreateView.
     */
    public String networkCountryIso;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Holds the country whose flag, dial code and name are shown. It is set on view creation and
     * after a pick, and getParsedNumber reads its code.
     */
    public CountryModel selectedCountry;
    public CountryRepository.CountryList countryHelper;
    public MontserratEditText phoneInput;
    public PhoneNumberHelper phoneUtil;
    public AppCompatTextView termsView;

    public DirectChatFragment() {
        // Create the shared phone number helper on first use
        PhoneNumberHelper helper;
        // The null check and the assignment both happen under the class lock. Fragments created at
        // the same time therefore end up with one helper, built from the library's default
        // metadata source and its country-code-to-region map.
        synchronized (PhoneNumberHelper.class) {
            if (PhoneNumberHelper.instance == null) {
                MetadataSource store = new MetadataSourceImpl(DefaultMetadataDependenciesProvider.getInstance().getPhoneNumberMetadataFileNameProvider(), DefaultMetadataDependenciesProvider.getInstance().getMetadataLoader(), DefaultMetadataDependenciesProvider.getInstance().getMetadataParser());
                PhoneNumberHelper created = new PhoneNumberHelper(store, CountryCodeToRegionCodeMap.getCountryCodeToRegionCodeMap());
                synchronized (PhoneNumberHelper.class) {
                    PhoneNumberHelper.instance = created;
                }
            }
            helper = PhoneNumberHelper.instance;
        }
        phoneUtil = helper;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK with request code 17 is handled, and data is read only then. The
        // countryIso extra sets the flag and looks up the country whose dial code and name are
        // shown. The keyboard is then hidden.
        if (resultCode == Activity.RESULT_OK && requestCode == 17) {
            String countryIso = data.getStringExtra("countryIso");
            String countryCode = data.getStringExtra("countryCode");
            flagView.setCountryCode(countryIso);
            int countryIndex = countryHelper.findIndexByIso(countryIso);
            selectedCountry = countryHelper.get(countryIndex);
            countryCodeView.setText(selectedCountry.getDial_code());
            countryNameView.setText(selectedCountry.getName());
            hideKeyboard();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_direct_chat, container, false);
        countryCodeView = view.findViewById(R.id.country_code);
        countryNameView = view.findViewById(R.id.country_name);
        initiateChatButton = view.findViewById(R.id.btn_initiate_chat);
        phoneInput = view.findViewById(R.id.numberPhone);
        flagView = view.findViewById(R.id.flag_view);
        termsView = view.findViewById(R.id.registrationTerms);

        try {
            // The country list must load first, because the default selection below looks the
            // network country up in it. If any step throws, the rest of this block is skipped,
            // including all the click listeners.
            countryHelper = CountryRepository.load(getActivity());
            TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
            networkCountryIso = telephonyManager.getNetworkCountryIso();
            // An empty network ISO (for example, when there is no network) falls back to the "US"
            // entry. Otherwise the ISO string is used as the telephony service returns it.
            if (networkCountryIso.equals("")) {
                String universalCountryCode = "US";
                flagView.setCountryCode(universalCountryCode);
                int countryIndex = countryHelper.findIndexByIso("US");
                selectedCountry = countryHelper.get(countryIndex);
                countryCodeView.setText(selectedCountry.getDial_code());
                countryNameView.setText(selectedCountry.getName());

            } else {
                flagView.setCountryCode(networkCountryIso);
                int countryIndex = countryHelper.findIndexByIso(networkCountryIso);
                selectedCountry = countryHelper.get(countryIndex);
                countryCodeView.setText(selectedCountry.getDial_code());
                countryNameView.setText(selectedCountry.getName());

            }

            // One picker intent is shared by the listeners on the code, name and flag views, so
            // all three open the same screen.
            Intent countriesIntent = new Intent(getActivity(), CountryActivity.class);

            countryCodeView.setOnClickListener(new DirectChatStartIntentClickListener(this, countriesIntent));
            initiateChatButton.setOnClickListener(new WhatsappChatClickListener(this));
            countryNameView.setOnClickListener(new DirectChatStartIntentListener(this, countriesIntent));
            flagView.setOnClickListener(new DirectChatStartIntentHandler(this, countriesIntent));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The observer is set up even when the try block failed. It reports keyboard changes to
        // onKeyboardChanged on this fragment.
        KeyboardObserver keyboardObserver = new KeyboardObserver(getActivity());
        keyboardObserver.listener = this;

        return view;
    }

    @Override
    public void onKeyboardChanged(boolean keyboardShown, int keyboardHeight) {
        // The terms text hides while the soft keyboard is up and shows again when it closes. The
        // height argument is not used.
        if (keyboardShown) {
            termsView.setVisibility(View.GONE);
        } else {
            termsView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds the text as the shown dial code followed by the typed number. For example, "+1" and
     * "5550100" give "+15550100". That text is parsed with the selected country's code as the
     * default region, which is null when no country is selected. Returns null instead of throwing
     * when parsing fails.
     */
    public Phonenumber.PhoneNumber getParsedNumber() {
        try {
            String countryCode = null;
            if (selectedCountry != null) {
                countryCode = selectedCountry.getCode();
            }
            String phoneNo = countryCodeView.getText().toString();

            phoneNo += phoneInput.getText().toString();
            return phoneUtil.parse(phoneNo, countryCode);
        } catch (NumberParseException ex) {
            return null;
        }
    }

    /**
     * Hides the soft keyboard tied to the phone input's window, using the input manager from the
     * application context. It is called after a country is picked. Flags 0 ask for no special hide
     * behaviour.
     */
    public void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager)
                getActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        inputManager.hideSoftInputFromWindow(phoneInput.getWindowToken(), 0);
    }


}
