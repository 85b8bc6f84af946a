// Stand-in for the app's backend, which can't be had: login check, update document and update download.
package pdaserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LoginEndpoints {
    private static final String DOWNLOAD_PATH = "/dorvenia/download/";

    private LoginEndpoints() {
    }

    static void register(PdaServer server) {
        server.post("/pda/pdaLoginCheck", request -> loginCheck(server, request));
        server.post("/dorvenia/updatesec.xml", request -> updateDocument(server));
        server.post(DOWNLOAD_PATH, request -> download(server, request));
    }

    private static PdaServer.Reply loginCheck(PdaServer server, PdaServer.Request request) throws Exception {
        List<Map<String, Object>> users = SqlRows.select(server.db(),
                "SELECT USER_ID \"userId\", EMP_NO \"empNo\", EMP_NAME \"name\", POST_CODE \"postCode\","
                        + " POST_NAME \"postName\", WARE_CODE \"wareCode\", PASSWORD \"password\""
                        + " FROM PDA_USER WHERE COMP_ID = ? AND EMP_NO = ?",
                request.param("plant"), request.param("userCode"));
        Map<String, Object> reply = new LinkedHashMap<>();
        if (users.isEmpty()) {
            reply.put("rtnCode", "-1");
            reply.put("errorMsg", "등록되지 않은 사용자입니다.");
            return PdaServer.Reply.json(reply);
        }
        Map<String, Object> user = users.get(0);
        if (!user.remove("password").equals(request.param("logpass"))) {
            reply.put("rtnCode", "-1");
            reply.put("errorMsg", "비밀번호가 일치하지 않습니다.");
            return PdaServer.Reply.json(reply);
        }
        reply.put("rtnCode", "0");
        reply.put("errorMsg", "");
        reply.put("data", user);
        return PdaServer.Reply.json(reply);
    }

    private static PdaServer.Reply updateDocument(PdaServer server) throws Exception {
        List<Map<String, Object>> versions = SqlRows.select(server.db(),
                "SELECT VERSION_CODE, VERSION_NAME, FILE_NAME FROM APP_VERSION ORDER BY VERSION_CODE DESC");
        if (versions.isEmpty()) {
            return PdaServer.Reply.error(404, "404", "버전 정보가 존재하지 않습니다.");
        }
        Map<String, Object> version = versions.get(0);
        String url = server.baseUrl() + DOWNLOAD_PATH
                + URLEncoder.encode((String) version.get("FILE_NAME"), StandardCharsets.UTF_8).replace("+", "%20");
        String document = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<info><version><code>" + version.get("VERSION_CODE") + "</code>"
                + "<name>" + escapeXml((String) version.get("VERSION_NAME")) + "</name></version>"
                + "<url>" + escapeXml(url) + "</url></info>\n";
        return PdaServer.Reply.bytes("text/xml; charset=UTF-8", document.getBytes(StandardCharsets.UTF_8));
    }

    private static PdaServer.Reply download(PdaServer server, PdaServer.Request request) throws Exception {
        String fileName = request.path().substring(DOWNLOAD_PATH.length());
        try (PreparedStatement statement = server.db().prepareStatement(
                "SELECT FILE_DATA FROM APP_VERSION WHERE FILE_NAME = ? ORDER BY VERSION_CODE DESC")) {
            statement.setString(1, fileName);
            try (ResultSet resultSet = statement.executeQuery()) {
                if (!resultSet.next()) {
                    return PdaServer.Reply.error(404, "404", "파일이 존재하지 않습니다: " + fileName);
                }
                return PdaServer.Reply.bytes("application/vnd.android.package-archive", resultSet.getBytes(1));
            }
        }
    }

    private static String escapeXml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
