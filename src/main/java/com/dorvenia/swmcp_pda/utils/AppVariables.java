/*
 * Static helpers shared across screens: two code-to-name lookup tables, server queries and string
 * formatters for barcodes, dates and numbers. Each query sends SQL text to the server's
 * /pda/selSql endpoint and reads one value back from the JSON reply. The lookups read only the map
 * at index 0, so SetLookupFact and setLookupAccount must run before LookupDisplayFact and
 * LookupDisplayAccount. Each query posts through Http3 and hands the reply text to a GetHttp3
 * parser. The parser checks rtnCode, takes the first row of data and returns one column or a -1
 * marker.
 */
package com.dorvenia.swmcp_pda.utils;

import com.dorvenia.swmcp_pda.network.DorveniaRestClient;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppVariables {

    /**
     * Each setup call appends one map; a second SetLookupFact call adds a map that the lookups
     * never read.
     */
    public static ArrayList<HashMap<String, String>> gFactData = new ArrayList<HashMap<String, String>>();
    public static ArrayList<HashMap<String, String>> gAccountData = new ArrayList<HashMap<String, String>>();

    public static void SetLookupFact() {
        HashMap<String, String> factMap = new HashMap<String, String>();
        factMap.put("001", "남동");
        factMap.put("002", "송도");
        factMap.put("003", "양산");
        factMap.put("004", "모션");
        gFactData.add(factMap);
    }

    /**
     * An unknown code makes get return null, and the NullPointerException from toString is caught.
     * It therefore returns an empty string, as it also does while the table is still empty.
     */
    public static String LookupDisplayFact(String fact) {

        String ret = "";
        try {
            ret = gFactData.get(0).get(fact).toString();
        }catch(Exception e){
        }

        return ret;
    }

    /**
     * Returns true when at least one BMM_BAR_LOCATION row has this LOC_CODE. It returns false on a
     * zero count, a failed reply (count -1) or an IOException.
     */
    public static Boolean WF_LOC_CODE(String code) {
        Http3 http3;
        int searchRecordCount;
        Boolean rtnVal = false;
        String url = "";
        String encrypt = "";
        String sqltext = "";

        url = DorveniaRestClient.BASE_URL + "/pda/selSql";
        encrypt = DorveniaRestClient.Common.encode("TEST");

        // Single quotes are doubled before the code goes into the SQL literal, so A'1 becomes
        // 'A''1'.
        sqltext = "SELECT COUNT(*) AS CNT FROM BMM_BAR_LOCATION WHERE LOC_CODE = '" + String.valueOf(code).replace("'", "''") + "'";
        sqltext = DorveniaRestClient.Common.ChangeSqlText(sqltext, false);


        try {
            http3 = new Http3();
            String t = http3.post(url,encrypt,sqltext);
            System.out.println(t);
            searchRecordCount = GetHttp3Count(t);

            // The progress indicator is stopped when a row is found or when the request fails; a
            // zero count leaves it as it is.
            if (searchRecordCount > 0) {
                if (DorveniaRestClient.Common.ProgressStatus()) {
                    DorveniaRestClient.Common.ProgressStop();
                }
                rtnVal=true;
            }else{
                rtnVal=false; //코드없음.
            }

        } catch (IOException e) {
            e.printStackTrace();
            if (DorveniaRestClient.Common.ProgressStatus()) {
                DorveniaRestClient.Common.ProgressStop();
            }
            rtnVal =false;
            return rtnVal;
        }

        return rtnVal;
    }

    /**
     * For a reply such as {"rtnCode":"0","data":[{"CNT":"3"}]} it returns 3. It returns -1 for
     * empty text, an rtnCode of -1, malformed JSON, an empty data array or a CNT that is not an
     * integer.
     */
    static int GetHttp3Count(String t)
    {
        String count = "";
        int rtnVal = -1;

        if(t.length() > 0 ) {

            JSONObject jObject;
            JSONArray dbData = null;

            //STEP 1 - 수신된 데이터 점검
            try {
                jObject = new JSONObject(t);
                String rtnCode = (String) jObject.get("rtnCode");

                if(rtnCode.equals("-1")) {
                    String errorMsg = (String) jObject.get("errorMsg");
                    return (-1);
                }else{
                    dbData = (JSONArray) jObject.get("data");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return (-1);
            }

            //STEP 2 - 수신된 값으로 데이터셋 생성
            try {
                ArrayList<HashMap<String, String>> data = new ArrayList<>();

                JSONObject value = dbData.getJSONObject(0);
                count = value.getString("CNT");

                if(count.length() == 0 && count == ""){
                    return (-1);
                }

                // An empty or non-numeric CNT makes Integer.valueOf throw, and the catch below
                // turns that into -1.
                rtnVal = Integer.valueOf(count).intValue();

            } catch (Exception e) {
                return (-1);
            }

        }else{
            return (-1);
        }

        return rtnVal;
    }

    /**
     * Makes the same reply checks as GetHttp3Count but returns the NEXTVAL column as text, or the
     * string -1 on any failure.
     */
    static String GetHttp3NextVal(String t)
    {
        String nextval ="";
        String rtnVal = "-1";
        if(t.length() > 0 ) {

            JSONObject jObject;
            JSONArray dbData = null;

            //STEP 1 - 수신된 데이터 점검
            try {
                jObject = new JSONObject(t);
                String rtnCode = (String) jObject.get("rtnCode");

                if(rtnCode.equals("-1")) {
                    String errorMsg = (String) jObject.get("errorMsg");
                    return (rtnVal);
                }else{
                    dbData = (JSONArray) jObject.get("data");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return (rtnVal);
            }

            //STEP 2 - 수신된 값으로 데이터셋 생성
            try {
                ArrayList<HashMap<String, String>> data = new ArrayList<>();

                JSONObject value = dbData.getJSONObject(0);
                nextval = value.getString("NEXTVAL");

                if(nextval.length() == 0 && nextval == ""){ return (rtnVal); }

                rtnVal = nextval;

            } catch (Exception e) {
                return (rtnVal);
            }

        }else{
            return (rtnVal);
        }

        return rtnVal;
    }


    /**
     * Same layout as SetLookupFact: one map is appended and read back only at index 0 by
     * LookupDisplayAccount.
     */
    public static void setLookupAccount() {
        HashMap<String, String> accountMap = new HashMap<String, String>();
        accountMap.put("001", "원재료");
        accountMap.put("002", "임가공");
        accountMap.put("003", "저장품");
        accountMap.put("004", "소모품");
        accountMap.put("005", "포장비");
        gAccountData.add(accountMap);
    }

    /**
     * Returns an empty string for an unknown code or before setLookupAccount has run.
     */
    public static String LookupDisplayAccount(String accnt) {

        String accntname = "";
        try {
            accntname = gAccountData.get(0).get(accnt).toString();
        }catch(Exception e){
        }

        return accntname;
    }

    //바코드 포멧 - 5자리
    public static String addBarto5lengthCode(String strBarCode){
        String strRet="";
        // Blank or whitespace-only input returns an empty string. Otherwise ABCDE becomes
        // A-BC-D-E, characters past the fifth are dropped, and fewer than five throw
        // StringIndexOutOfBoundsException.
        if(strBarCode.trim().equals("")==false) {
            strRet = strBarCode.substring(0,1) + "-" +
                     strBarCode.substring(1, 3) + "-" +
                     strBarCode.substring(3,4) + "-" +
                     strBarCode.substring(4,5);
        }
        return strRet;
    }

    //바코드 포멧 - 7자리
    public static String addBarto7lengthCode(String strBarCode){
        String strRet="";
        // ABCDEFG becomes AB-CD-EF-G; fewer than seven characters throw
        // StringIndexOutOfBoundsException.
        if(strBarCode.trim().equals("")==false) {
            strRet = strBarCode.substring(0,2) + "-" +
                     strBarCode.substring(2, 4) + "-" +
                     strBarCode.substring(4,6) + "-" +
                     strBarCode.substring(6,7);
        }
        return strRet;
    }

    //바코드 포멧 - 10자리(숫자형태)
    public static String addBarto10lengthNumCode(String strBarCode){
        String strRet="";
        // 1234567890 becomes 1234-5678-90.
        if(strBarCode.trim().equals("")==false) {
            strRet = strBarCode.substring(0,4) + "-" +
                     strBarCode.substring(4,8) + "-" +
                     strBarCode.substring(8,10);
        }
        return strRet;
    }

    //바코드 포멧 - 10자리(숫자형태)
    public static String addBarto10lengthNumCode_2(String strBarCode){
        String strRet="";
        if(strBarCode.trim().equals("")==false) {
            // 1234567890 becomes 12/34/56-7890, with slashes at the first two breaks and a dash
            // before the last four.
            strRet = strBarCode.substring(0,2) + "/" +
                     strBarCode.substring(2,4) + "/" +
                     strBarCode.substring(4,6) + "-" +
                     strBarCode.substring(6,10);
        }
        return strRet;
    }

    public static String decimalFormatter(String inDecattr) {
        String FarmatStr=inDecattr;
        // The lookahead matches each position inside a digit run that is followed by a multiple of
        // three digits, and \B rules out the run's start. So 1234567 becomes 1,234,567 and 999
        // stays 999.
        FarmatStr = FarmatStr.replaceAll("\\B(?=(\\d{3})+(?!\\d))", ",");
        return FarmatStr;
    }

    public static String addDotsTo8lengthDateStr(String Datestr){
        String strRet="";
        // Blank input gives a single space, not an empty string. Otherwise 12345678 becomes
        // 1234/56/78, and shorter input throws StringIndexOutOfBoundsException.
        if(Datestr.trim().equals("")) {
            strRet = " ";
        }else{
            strRet = Datestr.substring(0,4) + "/" +
                     Datestr.substring(4,6) + "/" +
                     Datestr.substring(6,8);
        }
        return strRet;
    }

    public static String doubleFmt(String number){
        // Throws NumberFormatException for non-numeric text.
        double getnum = Double.parseDouble(number);
        // The default-locale instance keeps at most three fraction digits and grouping is off, so
        // 1234.56789 gives 1234.568 and 12.50 gives 12.5.
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        String resnum = nf.format(getnum);

        return resnum;
    }

    /**
     * Returns an empty string on IOException but -1 on a bad reply, so callers must check for
     * both.
     */
    public static String getDB_NEXTVAL(String strColumn){
        Http3 http3;
        String count = "";
        String url = "";
        String encrypt = "";
        String sqltext = "";

        url = DorveniaRestClient.BASE_URL + "/pda/selSql";
        encrypt = DorveniaRestClient.Common.encode("TEST");

        // strColumn goes into the query unquoted, so it must be an expression the database can
        // select from dual; ABC yields SELECT Trim(ABC) as NEXTVAL FROM dual.
        sqltext = "SELECT Trim(" + strColumn + ") as NEXTVAL FROM dual";
        sqltext = DorveniaRestClient.Common.ChangeSqlText(sqltext, false);


        try {
            http3 = new Http3();
            String t = http3.post(url,encrypt,sqltext);
            System.out.println(t);

            count = GetHttp3NextVal(t);

            return count;

        } catch (IOException e) {
            e.printStackTrace();
            count="";
            return count;
        }

    }


    /**
     * Gets the server's current date as an eight-digit YYYYMMDD string, which
     * addDotsTo8lengthDateStr can split. It returns an empty string on IOException and -1 on a bad
     * reply.
     */
    public static String getDB_CharNow(){
        Http3 http3;
        String count = "";
        String url = "";
        String encrypt = "";
        String sqltext = "";

        url = DorveniaRestClient.BASE_URL + "/pda/selSql";
        encrypt = DorveniaRestClient.Common.encode("TEST");

        sqltext = "SELECT TO_CHAR(SYSDATE,'YYYYMMDD') as LS_DATETIME FROM dual";
        sqltext = DorveniaRestClient.Common.ChangeSqlText(sqltext, false);

        try {
            http3 = new Http3();
            String t = http3.post(url,encrypt,sqltext);
            System.out.println(t);
            count = GetHttp3DATETIME(t);
            return count;

        } catch (IOException e) {
            e.printStackTrace();
            count="";
            return count;
        }

    }

    /**
     * Like getDB_CharNow but adds the time, following the YYYY-MM-DD HH24:MI:SS pattern in the
     * query.
     */
    public static String getDB_DateTime(){
        Http3 http3;
        String count = "";
        String url = "";
        String encrypt = "";
        String sqltext = "";

        url = DorveniaRestClient.BASE_URL + "/pda/selSql";
        encrypt = DorveniaRestClient.Common.encode("TEST");

        sqltext = "SELECT TO_CHAR(SYSDATE,'YYYY-MM-DD HH24:MI:SS') as LS_DATETIME FROM dual";
        sqltext = DorveniaRestClient.Common.ChangeSqlText(sqltext, false);

        try {
            http3 = new Http3();
            String t = http3.post(url,encrypt,sqltext);
            System.out.println(t);
            count = GetHttp3DATETIME(t);
            return count;

        } catch (IOException e) {
            e.printStackTrace();
            count="";
            return count;
        }

    }

    /**
     * Makes the same checks as GetHttp3Count and returns the LS_DATETIME column that both date
     * queries alias, or -1 on any failure.
     */
    static String GetHttp3DATETIME(String t)
    {
        String DATETIME ="";
        String rtnVal = "-1";
        if(t.length() > 0 ) {

            JSONObject jObject;
            JSONArray dbData = null;

            //STEP 1 - 수신된 데이터 점검
            try {
                jObject = new JSONObject(t);
                String rtnCode = (String) jObject.get("rtnCode");

                if(rtnCode.equals("-1")) {
                    String errorMsg = (String) jObject.get("errorMsg");
                    return (rtnVal);
                }else{
                    dbData = (JSONArray) jObject.get("data");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return (rtnVal);
            }

            //STEP 2 - 수신된 값으로 데이터셋 생성
            try {
                ArrayList<HashMap<String, String>> data = new ArrayList<>();

                JSONObject value = dbData.getJSONObject(0);
                DATETIME = value.getString("LS_DATETIME");

                if(DATETIME.length() == 0 && DATETIME == ""){ return (rtnVal); }

                rtnVal = DATETIME;

            } catch (Exception e) {
                return (rtnVal);
            }

        }else{
            return (rtnVal);
        }

        return rtnVal;
    }
}
