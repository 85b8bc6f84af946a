// Stand-in for the app's backend, which can't be had: the older screens' (menu_old1) SQL gateway over the stand-in's
// H2 database in Oracle mode. /pda/selSql runs one SELECT, /pda/prcsDataHttp3 a batch of DML in one transaction, and
// /pda/selPrcs and /pda/selPrcs2 call a stored procedure by name, each written in Java over the same tables.
package pdaserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class OldSqlEndpoints {
    /** Oracle's MERGE ... WHEN MATCHED THEN UPDATE SET ... DELETE WHERE ..., which H2 2.x does not parse (rewrite R1). */
    private static final Pattern MERGE_DELETE = Pattern.compile(
            "(?is)WHEN\\s+MATCHED\\s+THEN\\s+(UPDATE\\s+SET\\s+.*?)\\s+DELETE\\s+WHERE\\s+(.*?)\\s+(WHEN\\s+NOT\\s+MATCHED)");
    private static final Pattern TO_DATE = Pattern.compile("(?i)\\bTO_DATE\\s*\\(");
    private static final Pattern MINUS_TO_DATE = Pattern.compile("(?i)^\\s*-\\s*TO_DATE\\s*\\(");

    /** A stored procedure's refusal: answered as rtnCode "-1" with this message (the ERR_CODE_* tokens the screens match). */
    static final class Refusal extends Exception {
        Refusal(String message) {
            super(message);
        }
    }

    /** A stored procedure of the backend: its first cursor (data) and, for selPrcs2, its second (data2). */
    interface Procedure {
        List<List<Map<String, Object>>> call(Connection db, List<String> params) throws Exception;
    }

    private static final Map<String, Procedure> PROCEDURES = new HashMap<>();
    /** SQL NULL goes out as JSON null: the screens read every selected column by name. */
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private OldSqlEndpoints() {
    }

    static void procedure(String name, Procedure procedure) {
        PROCEDURES.put(name, procedure);
    }

    static void register(PdaServer server) {
        Connection db = server.db();
        server.post("/pda/selSql", req -> selSql(db, req.param("sql")));
        server.post("/pda/prcsDataHttp3", req -> prcsData(db, req.param("ArrayList")));
        server.post("/pda/selPrcs", req -> selPrcs(db, req.param("pName"), req.paramList("paramArr"), false));
        server.post("/pda/selPrcs2", req -> selPrcs(db, req.param("pName"), req.paramList("paramArr"), true));
        SilsaProcedures.register();
        ReceiptProcedures.register();
        MaterialIssueProcedures.register();
        MoveProcedures.register();
    }

    private static PdaServer.Reply selSql(Connection db, String encoded) {
        try (Statement statement = db.createStatement();
             ResultSet result = statement.executeQuery(rewrite(decode(encoded)))) {
            List<Map<String, Object>> rows = rows(result);
            if (rows.isEmpty()) {
                return failure("조회된 자료가 없습니다.");
            }
            return success(rows);
        } catch (Exception e) {
            return failure(message(e));
        }
    }

    /** The batch's statements in one transaction; resultCnt is the number of rows they changed. */
    private static PdaServer.Reply prcsData(Connection db, String list) throws Exception {
        return inTransaction(db, () -> {
            int changed = 0;
            try (Statement statement = db.createStatement()) {
                for (JsonElement item : JsonParser.parseString(list == null ? "[]" : list).getAsJsonArray()) {
                    changed += statement.executeUpdate(rewrite(decode(item.getAsJsonObject().get("sqlData").getAsString())));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("resultCnt", String.valueOf(changed));
            return success(data);
        });
    }

    /** A procedure runs in one transaction: a refusal or a failure leaves the tables as they were. */
    private static PdaServer.Reply selPrcs(Connection db, String name, List<String> params, boolean twoCursors) throws Exception {
        Procedure procedure = name == null ? null : PROCEDURES.get(name.trim().toUpperCase());
        if (procedure == null) {
            return failure("없는 프로시저입니다: " + name);
        }
        return inTransaction(db, () -> {
            List<List<Map<String, Object>>> cursors = procedure.call(db, params);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("rtnCode", "0");
            reply.put("errorMsg", "");
            reply.put("data", cursors.isEmpty() ? new ArrayList<>() : cursors.get(0));
            if (twoCursors) {
                reply.put("data2", cursors.size() < 2 ? new ArrayList<>() : cursors.get(1));
            }
            return json(reply);
        });
    }

    private interface Work {
        PdaServer.Reply run() throws Exception;
    }

    /** Commits what the work changed, or rolls it all back and answers "-1" with the database's message. */
    private static PdaServer.Reply inTransaction(Connection db, Work work) throws Exception {
        db.setAutoCommit(false);
        try {
            PdaServer.Reply reply = work.run();
            db.commit();
            return reply;
        } catch (Exception e) {
            db.rollback();
            return failure(message(e));
        } finally {
            db.setAutoCommit(true);
        }
    }

    /** A procedure's parameter i, trimmed; "" when it was not sent. */
    static String param(List<String> params, int i) {
        return params == null || params.size() <= i || params.get(i) == null ? "" : params.get(i).trim();
    }

    /** A column of a row that query() answered, as trimmed text; "" for NULL. */
    static String text(Map<String, Object> row, String column) {
        Object value = row.get(column);
        return value == null ? "" : value.toString().trim();
    }

    /** Runs a query of a procedure with its values as parameters; rows as the gateway answers them. */
    static List<Map<String, Object>> query(Connection db, String sql, Object... params) throws Exception {
        try (java.sql.PreparedStatement statement = db.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                statement.setObject(i + 1, params[i]);
            }
            try (ResultSet result = statement.executeQuery()) {
                return rows(result);
            }
        }
    }

    /** Rows keyed by upper-case column label; numbers without trailing zeros, DATE as yyyymmdd, SQL NULL as null. */
    private static List<Map<String, Object>> rows(ResultSet result) throws Exception {
        ResultSetMetaData meta = result.getMetaData();
        List<Map<String, Object>> rows = new ArrayList<>();
        while (result.next()) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (int column = 1; column <= meta.getColumnCount(); column++) {
                row.put(meta.getColumnLabel(column).toUpperCase(), value(result.getObject(column)));
            }
            rows.add(row);
        }
        return rows;
    }

    private static Object value(Object value) {
        if (value instanceof BigDecimal) {
            return new BigDecimal(((BigDecimal) value).stripTrailingZeros().toPlainString());
        }
        if (value instanceof java.util.Date) {  // the session's NLS_DATE_FORMAT is YYYYMMDD
            return new SimpleDateFormat("yyyyMMdd").format((java.util.Date) value);
        }
        if (value instanceof java.time.temporal.TemporalAccessor) {
            return java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd").format((java.time.temporal.TemporalAccessor) value);
        }
        return value;
    }

    /** Undoes CommonUtils.ChangeSqlText: "%20" back to a space, then ~ to %, @ to - and ^ to &. */
    static String decode(String sql) {
        return sql == null ? "" : sql.replace("%20", " ").replace("~", "%").replace("@", "-").replace("^", "&");
    }

    /**
     * What Oracle runs and H2 reads otherwise: R1, MERGE's DELETE WHERE as a WHEN MATCHED AND ... THEN DELETE
     * branch; R2, a TO_DATE(x) without a format as TO_DATE(x,'YYYYMMDD') (the session's NLS_DATE_FORMAT), and
     * TO_DATE(p) - TO_DATE(q) as the number of days between them.
     */
    static String rewrite(String sql) {
        // Oracle tests the DELETE WHERE condition on the values left after the UPDATE SET, and
        // deletes only rows the merge updated; here the condition is tested on the row as it
        // stood, and a row that matches it is deleted without being updated.
        sql = MERGE_DELETE.matcher(sql).replaceAll("WHEN MATCHED AND ($2) THEN DELETE WHEN MATCHED THEN $1 $3");
        StringBuilder out = new StringBuilder();
        int from = 0;
        Matcher m = TO_DATE.matcher(sql);
        while (m.find(from)) {
            int close = closingParen(sql, m.end());
            if (close < 0 || hasTopLevelComma(sql, m.end(), close)) {
                out.append(sql, from, m.end());
                from = m.end();
                continue;
            }
            String p = rewrite(sql.substring(m.end(), close));
            Matcher minus = MINUS_TO_DATE.matcher(sql.substring(close + 1));
            if (minus.find()) {
                int qStart = close + 1 + minus.end();
                int qClose = closingParen(sql, qStart);
                if (qClose > 0 && !hasTopLevelComma(sql, qStart, qClose)) {
                    String q = rewrite(sql.substring(qStart, qClose));
                    out.append(sql, from, m.start()).append("DATEDIFF('DAY', TO_DATE(").append(q)
                            .append(",'YYYYMMDD'), TO_DATE(").append(p).append(",'YYYYMMDD'))");
                    from = qClose + 1;
                    continue;
                }
            }
            out.append(sql, from, m.start()).append("TO_DATE(").append(p).append(",'YYYYMMDD')");
            from = close + 1;
        }
        return out.append(sql.substring(from)).toString();
    }

    /** The index of the ')' that closes the '(' before start, skipping quoted text; -1 if none. */
    private static int closingParen(String sql, int start) {
        int depth = 0;
        boolean quoted = false;
        for (int i = start; i < sql.length(); i++) {
            char c = sql.charAt(i);
            if (c == '\'') {
                quoted = !quoted;
            } else if (!quoted && c == '(') {
                depth++;
            } else if (!quoted && c == ')') {
                if (depth == 0) {
                    return i;
                }
                depth--;
            }
        }
        return -1;
    }

    private static boolean hasTopLevelComma(String sql, int start, int end) {
        int depth = 0;
        boolean quoted = false;
        for (int i = start; i < end; i++) {
            char c = sql.charAt(i);
            if (c == '\'') {
                quoted = !quoted;
            } else if (!quoted && c == '(') {
                depth++;
            } else if (!quoted && c == ')') {
                depth--;
            } else if (!quoted && depth == 0 && c == ',') {
                return true;
            }
        }
        return false;
    }

    private static PdaServer.Reply success(Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("rtnCode", "0");
        reply.put("errorMsg", "");
        reply.put("data", data);
        return json(reply);
    }

    private static PdaServer.Reply json(Object reply) {
        return PdaServer.Reply.bytes("application/json; charset=UTF-8", GSON.toJson(reply).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static String message(Exception e) {
        return e.getMessage() == null ? e.toString() : e.getMessage();
    }

    private static PdaServer.Reply failure(String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("rtnCode", "-1");
        reply.put("errorMsg", message);
        return json(reply);
    }
}
