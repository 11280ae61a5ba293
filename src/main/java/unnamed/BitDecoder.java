/*
 * Chooses a concrete decoder for an encoded bit sequence from its leading bits, and gives
 * subclasses the shared BitArray plus a GeneralAppIdDecoder built over it. createDecoder tests bit
 * 1, then bit 2, then values read from position 1 with widths 4, 5 and 7, and returns the first
 * decoder that matches. Subclasses supply decode.
 */
package unnamed;

public abstract class BitDecoder {

  public final BitArray reader;
  public final GeneralAppIdDecoder bits;

  /**
   * @param reader the encoded bits
   */
  public BitDecoder(final BitArray reader) {
    this.reader = reader;
    this.bits = new GeneralAppIdDecoder(reader);
  }

  public static BitDecoder createDecoder(final BitArray reader) {
    // If bit 1 is set, AI01AndOtherAIs is chosen at once. Otherwise, bit 2 clear selects
    // AnyAIDecoder.
    if (reader.get(1)) {
      return new AI01AndOtherAIs(reader);
    }
    if (!reader.get(2)) {
      return new AnyAIDecoder(reader);
    }
    // Reached only with bit 1 clear and bit 2 set. The value 4 or 5 picks a decoder, and any other
    // value falls through to the 5-bit read.
    switch (GeneralAppIdDecoder.extractNumericValueFromBitArray(reader, 1, 4)) {
      case 4:
        return new AI013103decoder(reader);
      case 5:
        return new AI01320xDecoder(reader);
      default:
        break;
    }
    switch (GeneralAppIdDecoder.extractNumericValueFromBitArray(reader, 1, 5)) {
      case 12:
        return new AI01392xDecoder(reader);
      case 13:
        return new AI01393xDecoder(reader);
      default:
        break;
    }
    // Codes 56 to 63 each map to an AI013x0x1xDecoder. Even codes pass "310" and odd codes pass
    // "320", and each consecutive pair shares "11", "13", "15" or "17"; for example, 61 gives
    // "320" and "15".
    switch (GeneralAppIdDecoder.extractNumericValueFromBitArray(reader, 1, 7)) {
      case 56:
        return new AI013x0x1xDecoder(reader, "310", "11");
      case 57:
        return new AI013x0x1xDecoder(reader, "320", "11");
      case 58:
        return new AI013x0x1xDecoder(reader, "310", "13");
      case 59:
        return new AI013x0x1xDecoder(reader, "320", "13");
      case 60:
        return new AI013x0x1xDecoder(reader, "310", "15");
      case 61:
        return new AI013x0x1xDecoder(reader, "320", "15");
      case 62:
        return new AI013x0x1xDecoder(reader, "310", "17");
      case 63:
        return new AI013x0x1xDecoder(reader, "320", "17");
      default:
        break;
    }
    // If no width matches, an exception is thrown rather than null being returned.
    throw new IllegalStateException("unknown decoder: " + reader);
  }

  public abstract String decode() throws DecodeException, ChecksumException;

  public final GeneralAppIdDecoder getBits() {
    return bits;
  }

  public final BitArray getReader() {
    return reader;
  }
}
