/*
 * Parses a merchant payment QR payload made of consecutive tag-length-value fields, each a
 * two-digit tag, a two-digit decimal length and that many characters of value. parse walks the
 * top-level fields in order, copies the values of known tags into the public string fields, and
 * descends into nested fields for tags 26, 27, 28 and 62. It stops at tag 63 and returns a
 * newline-separated label==value report built from those fields. The fields live on the instance,
 * so a later call keeps earlier values for any tag its payload lacks.
 */
package app.qr;

public class QrPaymentData {

    /**
     * Each field holds the last value parsed for its tag and stays null until some payload sets
     * it; ridVpa is written by both tag 26 and tag 27, so whichever appears later wins.
     */
    public String ridVpa, ridAadhaar, mastercardMid, visaMid, npciMid, crc, ifsc,
            merchantName, accountNumber, amount,
            vpa, categoryCode, currencyCode,
            aadhaarNo, merchantCity, countryCode, postalCode, mam, mobileNo, loyaltyNo, consumerId, terminalId, additionalInfo, url, trefId;

    /**
     * Returns null when the payload does not begin with "000201" or tag 01's value does not begin
     * with '1', and the report otherwise. A null qrData, a non-numeric length or a field running
     * past the end throws, and the catch rethrows that exception unchanged.
     */
    public String parse(String qrData) {
        try {

            if (!qrData.startsWith("000201"))
                return null;

            // Two tag characters plus two length characters precede every value, so a value can be
            // at most 99 characters.
            int lengthForRetrieval = 4;

            String mainStr = qrData;
            boolean endStr = false;
            // Each pass first drops the field at the head of mainStr, then reads the one now in
            // front; the first pass drops the leading "000201" field. Example: for
            // "000201010211...", the length "01" drops 4 + 1 = 5 characters, leaving "010211...",
            // which gives tag "01" and value "11". Only tag 63 ends the loop, so a payload without
            // it eventually runs past the end and throws.
            while (!endStr) {
                int getLength = Integer.valueOf(mainStr.substring(2, 4));
                mainStr = mainStr.substring(lengthForRetrieval + getLength);
                String tagId = mainStr.substring(0, 2);
                String value = mainStr.substring(4, Integer.valueOf(mainStr.substring(2, 4)) + 4);

                // Tags with no case are skipped without error.
                switch (tagId) {
                    case "01":
                        // Tag 01 must start with '1'
                        if (value.charAt(0) != '1')
                            return null;
                        value.charAt(1);
                        break;
                    case "02":
                        visaMid = value;
                        break;
                    case "04":
                        mastercardMid = value;
                        break;
                    case "06":
                        npciMid = value;
                        break;
                    case "13-25":
                    case "26":
                        boolean end = false;
                        // The template value is consumed entry by entry with the same header
                        // layout. The loop stops when the value is empty or after subtag 02, so
                        // any subfields that follow 02 are not read, and unknown subtags are
                        // dropped.
                        while (!end && !value.isEmpty()) {
                            int length = Integer.valueOf(value.substring(2, 4));

                            String entry = value.substring(0, length + 4);
                            value = value.substring(length + 4);
                            String subTag = entry.substring(0, 2);
                            String subValue = entry.substring(4, length + 4);
                            switch (subTag) {
                                case "00":
                                    ridVpa = subValue;
                                    break;
                                case "01":
                                    vpa = subValue;
                                    break;
                                case "02":
                                    mam = subValue;
                                    end = true;
                                    break;
                            }
                        }
                        break;
                    case "08":
                        // The first 11 characters become the IFSC and the rest the account number.
                        // For example, a 20-character value splits into 11 and 9 characters, and a
                        // value shorter than 11 throws.
                        String clvfText[] = new String[3];
                        clvfText[0] = value.substring(0, 11);
                        clvfText[1] = value.substring(11);
                        ifsc = clvfText[0];
                        accountNumber = clvfText[1];
                        break;
                    case "27":
                        boolean endFlag = false;
                        // Same nested walk as tag 26, but it ends after subtag 02, which stores
                        // the URL.
                        while (!endFlag && !value.isEmpty()) {
                            int getLength1 = Integer.valueOf(value.substring(2, 4));
                            String entry = value.substring(0, getLength1 + 4);
                            value = value.substring(getLength1 + 4);
                            String subTag = entry.substring(0, 2);
                            String subValue = entry.substring(4, getLength1 + 4);
                            switch (subTag) {
                                case "00":
                                    ridVpa = subValue;
                                    break;
                                case "01":
                                    trefId = subValue;
                                    break;
                                case "02":
                                    url = subValue;
                                    endFlag = true;
                                    break;
                            }
                        }
                        break;
                    case "28":
                        boolean aadhaarEnd = false;
                        // Aadhaar template walk that ends after subtag 01, so later subfields are
                        // ignored.
                        while (!aadhaarEnd && !value.isEmpty()) {
                            int aadhaarLength = Integer.valueOf(value.substring(2, 4));
                            String entry = value.substring(0, aadhaarLength + 4);
                            value = value.substring(aadhaarLength + 4);
                            String subTag = entry.substring(0, 2);
                            String subValue = entry.substring(4, aadhaarLength + 4);
                            switch (subTag) {
                                case "00":
                                    ridAadhaar = subValue;
                                    break;
                                case "01":
                                    aadhaarNo = subValue;
                                    aadhaarEnd = true;
                                    break;
                            }
                        }
                        break;
                    case "52":
                        categoryCode = value;
                        break;
                    case "53":
                        currencyCode = value;
                        break;
                    case "54":
                        amount = value;
                        break;
                    case "58":
                        countryCode = value;
                        break;
                    case "59":
                        merchantName = value;
                        break;
                    case "60":
                        merchantCity = value;
                        break;
                    case "61":
                        postalCode = value;
                        break;
                    case "62":
                        boolean endStr2 = false;
                        // Additional-data walk that reads mobile, loyalty, consumer, terminal and
                        // extra info, and ends once subtag 08 is stored.
                        while (!endStr2 && !value.isEmpty()) {
                            int length2 = Integer.valueOf(value.substring(2, 4));
                            String entry3 = value.substring(0, length2 + 4);
                            value = value.substring(length2 + 4);
                            String subTag = entry3.substring(0, 2);
                            String subValue = entry3.substring(4, length2 + 4);
                            switch (subTag) {
                                case "02":
                                    mobileNo = subValue;
                                    break;
                                case "04":
                                    loyaltyNo = subValue;
                                    break;
                                case "06":
                                    consumerId = subValue;
                                    break;
                                case "07":
                                    terminalId = subValue;
                                    break;
                                case "08":
                                    additionalInfo = subValue;
                                    endStr2 = true;
                                    break;
                            }
                        }
                        break;
                    case "63":
                        // The CRC is stored as text and never checked against the payload. Setting
                        // endStr also means any characters after this field are not read.
                        crc = value;
                        endStr = true;
                        break;
                }
            }
        } catch (Exception e) {
            throw e;
        }

        // Fields that were never set print as "null" through string concatenation, and the last
        // line holds additionalInfo with no label.
        return "\nMID_MASTERCARD==" + mastercardMid +
                "\nMID_VISA==" + visaMid +
                "\nMID_NPCI==" + npciMid +
                "\nIFSC ==" + ifsc +
                "\nACC_NUMBER==" + accountNumber +
                "\nM_CATEGORY_CODE==" + categoryCode +
                "\nM_NAME==" + merchantName +
                "\nM_CITY ==" + merchantCity +
                "\nAMOUNT==" + amount +
                "\nCURRENCY_CODE ==" + currencyCode +
                "\nCOUNTRY_CODE ==" + countryCode +
                "\nPOSTAL_CODE ==" + postalCode +
                "\n" + "CRC==" + crc +
                "\n" + "VPA==" + vpa +
                "\nAADHAAR_NO==" + aadhaarNo +
                "\nRID_VPA==" + ridVpa +
                "\nRID_AADHAAR==" + ridAadhaar +
                "\nMAM==" + mam +
                "\nTREFID==" + trefId +
                "\nURL==" + url +
                "\nMOBILE_NO==" + mobileNo +
                "\nLOYALTY_NO==" + loyaltyNo +
                "\nCONSUMER_ID==" + consumerId +
                "\nTERMINAL_ID==" + terminalId + "\n" + additionalInfo;
    }
}
