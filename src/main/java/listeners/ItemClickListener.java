package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.solletor.xc.LanguagePickerActivity;
import com.solletor.xc.OpenVPNAddConfigActivity;
import com.solletor.xc.OpenVPNCountryListActivity;

import java.util.Locale;

/** Taps on list rows; the code says which list. */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    /** The picker's choice, in its preferences. */
    public static final String LANGUAGE = "language";

    public final Object owner;
    public final int code;

    public ItemClickListener(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (code) {
            case 12:
                // A language: its code is saved, the saved language applied, and the picker closes.
                LanguagePickerActivity picker = (LanguagePickerActivity) owner;
                picker.preferences.edit().putString(LANGUAGE, languageCode(picker.items[position])).commit();
                picker.applyLocale();
                picker.finish();
                break;
            case 16: {
                // A country: the add-config form shows it when it comes back.
                OpenVPNCountryListActivity list = (OpenVPNCountryListActivity) owner;
                OpenVPNAddConfigActivity.countryName = list.items[position];
                list.finish();
                break;
            }
        }
    }

    /** The code of the language called name (in its own language or in English), else name. */
    static String languageCode(String name) {
        for (Locale locale : Locale.getAvailableLocales()) {
            if (name.equalsIgnoreCase(locale.getDisplayLanguage(locale)) || name.equalsIgnoreCase(locale.getDisplayLanguage(Locale.ENGLISH))) {
                return locale.getLanguage();
            }
        }
        return name;
    }
}
