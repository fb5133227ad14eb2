package sort;

import java.util.Comparator;
import java.util.HashMap;

/**
 * Orders guide rows by time. The rows' keys are the screens' hidden strings, so a row's time is
 * found by its form: its earliest value made of digits only (the start; converted times are
 * digits). Rows without one go last.
 */
public class ProgramTimeComparator implements Comparator<HashMap<String, String>> {
    // The screens pass the number of the field they sort on; the form above finds it.
    public ProgramTimeComparator(int field) {
    }

    @Override
    public int compare(HashMap<String, String> first, HashMap<String, String> second) {
        String a = time(first), b = time(second);
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return a.length() != b.length() ? a.length() - b.length() : a.compareTo(b);
    }

    static String time(HashMap<String, String> row) {
        String earliest = null;
        for (String value : row.values()) {
            if (value != null && !value.isEmpty() && value.chars().allMatch(Character::isDigit)
                    && (earliest == null || value.length() < earliest.length()
                    || value.length() == earliest.length() && value.compareTo(earliest) < 0)) {
                earliest = value;
            }
        }
        return earliest;
    }
}
