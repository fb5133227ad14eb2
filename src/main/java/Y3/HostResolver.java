package Y3;

import java.util.Locale;

/** Countries: the name of an ISO code and the code of a name (English names). */
public final class HostResolver {
    /** The country's name; an unknown code stays as it is. */
    public static String resolve(String code) {
        return new Locale("", code).getDisplayCountry(Locale.ENGLISH);
    }

    /** The country's ISO code; a name that no country has stays as it is. */
    public static String normalize(String name) {
        for (String code : Locale.getISOCountries()) {
            if (resolve(code).equalsIgnoreCase(name)) {
                return code;
            }
        }
        return name;
    }
}
