package unnamed;

/**
 * A size split for display: the number and its unit (e.g. "12.5" and "MB").
 */
public class SizeValue {
    public String num;
    public String unit;

    public SizeValue(String num, String unit) {
        this.num = num;
        this.unit = unit;
    }
}
