/*
 * Decodes the two-digit extension that can follow a UPC/EAN barcode on one row. decodeTwoDigits
 * reads two digits from the end of the start range, checks their parity and returns where reading
 * stopped; decodeRow turns that into a result with two points and issue-number metadata. The
 * counters and builder are reused fields, so one instance must not decode two rows at once.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

public final class UpcEanExtensionReader {
    public final int[] counters = new int[4];
    public final StringBuilder resultBuilder = new StringBuilder();

    public static Map<llll11IIllIl, Object> buildIssueMap(String str) {
        // Returns null unless there are exactly two characters; decodeTwoDigits returns only after
        // reading two digits, so decodeRow always gets a map here.
        if (str.length() != 2) {
            return null;
        }
        Map<llll11IIllIl, Object> enumMap = new EnumMap<>(llll11IIllIl.class);
        // Leading zeros drop, so "05" is stored as 5.
        enumMap.put(llll11IIllIl.ISSUE_NUMBER, Integer.valueOf(str));
        return enumMap;
    }

    public DecodeResult decodeRow(int rowNumber, StreamSource row, int[] extensionStartRange) throws DecodeException {
        StringBuilder sb = this.resultBuilder;
        sb.setLength(0);
        int end = decodeTwoDigits(row, extensionStartRange, sb);
        String resultString = sb.toString();
        Map<llll11IIllIl, Object> metadata = buildIssueMap(resultString);
        float y = rowNumber;
        // The first point is the middle of the start range, so a range [100, 110] gives x 105; the
        // second is where decoding stopped.
        ImageDecoder imageDecoder = new ImageDecoder((extensionStartRange[0] + extensionStartRange[1]) / 2.0f, y);
        ImageDecoder imageDecoder2 = new ImageDecoder((float) end, y);
        lIIIl1ll11l1 format = lIIIl1ll11l1.UPC_EAN_EXTENSION;
        DecodeResult decodeResult = new DecodeResult(resultString, null, new ImageDecoder[]{imageDecoder, imageDecoder2}, format);
        if (metadata != null) {
            decodeResult.putAllMetadata(metadata);
        }
        return decodeResult;
    }

    public final int decodeTwoDigits(StreamSource row, int[] startRange, StringBuilder sb) throws DecodeException {
        int[] counters = this.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int size = row.getSize();
        int rowOffset = startRange[1];
        int checkParity = 0;
        // The loop stops early if the row runs out, and then the length check below fails.
        for (int x = 0; x < 2 && rowOffset < size; x++) {
            int digit = UpcEanDigitReader.decodeDigit(row, counters, rowOffset, UpcEanDigitReader.L_AND_G_PATTERNS);
            // A pattern index of 10 or more marks a G-coded digit, so the remainder gives the
            // digit and 48 is '0'.
            sb.append((char) ((digit % 10) + 48));
            for (int counter : counters) {
                rowOffset += counter;
            }
            if (digit >= 10) {
                // The first digit sets bit 1 and the second bit 0, so G then L gives 2.
                checkParity |= 1 << (1 - x);
            }
            if (x != 1) {
                // Skips the separator between the two digits so the second read starts at the next digit.
                rowOffset = row.getNextUnset(row.getNextSet(rowOffset));
            }
        }
        // For example, "34" with G then L parity passes, since 34 % 4 = 2.
        if (sb.length() == 2) {
            // The parity pattern of the two digits must match the value modulo 4
            if (Integer.parseInt(sb.toString()) % 4 == checkParity) {
                return rowOffset;
            }
            throw DecodeException.getFormatInstance();
        }
        throw DecodeException.getFormatInstance();
    }
}
