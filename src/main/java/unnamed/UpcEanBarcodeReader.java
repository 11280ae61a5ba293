/*
 * The chosen sub-readers are built once in the constructor and kept in a fixed array. For each row
 * the start guard is found once, each reader is tried in order, and the first successful result is
 * returned. A CipherException from a reader is swallowed and the next reader is tried; if every
 * reader fails, DecodeException.getInstance() is thrown. reset passes through to every sub-reader.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * UPC/EAN 1D 条码读取器入口类。
 * 根据 POSSIBLE_FORMATS 提示决定启用哪些具体的 UPC/EAN 读取器，
 * 并在识别到 EAN-13 以 0 开头时自动转为 UPC-A。
 */
public final class UpcEanBarcodeReader extends OneDReader {

  public static final UpcEanReader[] EMPTY_READERS = new UpcEanReader[0];

  public final UpcEanReader[] readers;

  public UpcEanBarcodeReader(Map<DecodeHintKey, ?> hints) {
    Collection<BarcodeFormat> possibleFormats =
        hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintKey.POSSIBLE_FORMATS);
    Collection<UpcEanReader> readers = new ArrayList<>();
    if (possibleFormats != null) {
      // EAN-13 and UPC-A are alternatives here: when EAN-13 is requested no UPCAReader is added,
      // and UPC-A results come from the conversion in decodeRow.
      if (possibleFormats.contains(BarcodeFormat.EAN_13)) {
        readers.add(new EAN13Reader());
      } else if (possibleFormats.contains(BarcodeFormat.UPC_A)) {
        readers.add(new UPCAReader());
      }
      if (possibleFormats.contains(BarcodeFormat.EAN_8)) {
        readers.add(new EAN8Reader());
      }
      if (possibleFormats.contains(BarcodeFormat.UPC_E)) {
        readers.add(new UPCEReader());
      }
    }
    // No hints, or hints naming none of these four formats, fall back to the EAN-13, EAN-8 and
    // UPC-E readers.
    if (readers.isEmpty()) {
      readers.add(new EAN13Reader());
      readers.add(new EAN8Reader());
      readers.add(new UPCEReader());
    }
    this.readers = readers.toArray(EMPTY_READERS);
  }

  @Override
  public DecodeResult decodeRow(int rowNumber, StreamSource row, Map<DecodeHintKey, ?> hints)
      throws DecodeException {
    // 定位起始保护符作为各条形码类型的公共起点，避免重复扫描
    int[] startGuardPattern = UpcEanReader.findStartGuardPattern(row);
    for (UpcEanReader reader : readers) {
      try {
        DecodeResult decodeResult = reader.decodeRow(rowNumber, row, startGuardPattern, hints);
        // Special case: 如果以第一位 0 识别为 EAN-13 且允许 UPC-A，则转换为 UPC-A 结果
        boolean ean13MayBeUPCA =
            decodeResult.getBarcodeFormat() == BarcodeFormat.EAN_13 &&
            decodeResult.getText().charAt(0) == '0';
        Collection<BarcodeFormat> possibleFormats =
            hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintKey.POSSIBLE_FORMATS);
        // Null hints, or hints that include UPC-A, allow the conversion.
        boolean canReturnUPCA = possibleFormats == null || possibleFormats.contains(BarcodeFormat.UPC_A);

        if (ean13MayBeUPCA && canReturnUPCA) {
          // The leading zero is dropped, so EAN-13 "0123456789012" becomes UPC-A "123456789012";
          // raw bytes and points carry over, and the metadata is copied next.
          DecodeResult result = new DecodeResult(decodeResult.getText().substring(1),
              decodeResult.getRawBytes(),
              decodeResult.getResultPoints(),
              BarcodeFormat.UPC_A);
          result.putAllMetadata(decodeResult.getResultMetadata());
          return result;
        }
        return decodeResult;
      } catch (CipherException ignored) {
        // Continue with the next reader
      }
    }

    throw DecodeException.getInstance();
  }

  @Override
  public void reset() {
    // Resets every sub-reader in the order it was added.
    for (UpcEanReader reader : readers) {
      reader.reset();
    }
  }

}
