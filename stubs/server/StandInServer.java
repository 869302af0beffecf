/*
 * Each HTTP exchange goes through exchange, which answers 404 with {} unless it is a POST to a
 * known endpoint and treats a body that does not parse as a JSON object as an empty one, then
 * through handle, which is synchronized so one request at a time reads and changes data, done and
 * uploads. handle runs dispatch and builds the envelope: code "1" on success, a Failure's own
 * code, or "0" for any other runtime exception, with Code and Message at the top level for TOP
 * endpoints and inside a "Response" object otherwise. The done set holds keys of the form
 * kind|ID|case-or-page; WorkList leaves those entries out, and Download, Update and IBTCHECKER
 * refuse them. Update and ChangeLoc run all their checks before changing anything, so a failing
 * check leaves the in-memory state as it was. ChangeLoc takes moved stock from the branch's other
 * rows largest first, because stock returns them sorted by descending QTY.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the company's warehouse server, which the app reaches through network/ServiceApi
 * under http://(server_ip_key setting)/MantracService/ (LoginViewModel.checkUrl). It serves the
 * 20 POST endpoints of ServiceApi on 127.0.0.1 and computes every reply from one data file
 * (stubs/server/data.json) and the request body, with the JSON names of the app's models.
 * Changes (passwords, uploads, moved stock, cancelled counts) live in memory until it stops.
 * The Basic Authorization header the app sends is not checked.
 * Run: mvn -q compile exec:java -Dexec.args="8080 [data file]"
 */
public class StandInServer {

    public static final String SERVICE = "MantracService";
    /** Endpoints whose reply carries Code and Message at the top; the others nest them in "Response". */
    private static final Set<String> TOP = new HashSet<>(Arrays.asList("Auth", "Pass", "logout", "ChangeLoc", "CANCELATION"));
    private static final Set<String> ENDPOINTS = new HashSet<>(Arrays.asList("Auth", "Pass", "logout", "WorkList",
            "Download", "DownloadEq", "Update", "UpdateEq", "mpinquiry", "inquiry", "locationinquiry", "CaseInquiry",
            "mpinquiryEq", "inquiryEq", "inquiryEqP", "inquiryeqa", "inquiryIDEQ", "ChangeLoc", "CANCELATION", "IBTCHECKER"));
    /** Work-list kinds (MOBTRNTYPE): user type, place in the WorkList reply, description. */
    private static final String[][] KINDS = {
            {"MRSVSHP", "1", "Receiving Requests/Shipment", "Shipment"},
            {"MRSVIBT", "1", "Receiving Requests/IBT/IBT", "IBT"},
            {"MBINSHP", "1", "Binning Requests/Shipment", "Shipment"},
            {"MBINIBT", "1", "Binning Requests/IBT", "IBT"},
            {"MBINWKRTRN", "1", "Binning Requests/WRKSHOP", "Workshop return"},
            {"MBINCSTRTRN", "1", "Binning Requests/CustRet", "Customer return"},
            {"MBINWCCSTRTRN", "1", "Binning Requests/W.CCustRet", "Worn core customer return"},
            {"MBINWCWKRTRN", "1", "Binning Requests/W.CWRKSHOP", "Worn core workshop return"},
            {"MBINWCIBT", "1", "Binning Requests/W.CIBT", "Worn core IBT"},
            {"MPKIBT", "1", "Picking Requests/IBT", "IBT"},
            {"MPKCSORD", "1", "Picking Requests/CustOrd", "Customer order"},
            {"MPKSHPORD", "1", "Picking Requests/ShopOrd", "Shop order"},
            {"MPKWC", "1", "Picking Requests/WC", "Worn core"},
            {"MSTKTKGNR", "1", "Stock Take/GENERAL/GENERAL", "General count"},
            {"MSTKTKABC", "1", "Stock Take/DCC/DCC", "DCC count"},
            {"MSTKTKWTC", "1", "Stock Take/WILL CALL/WILL CALL", "Will call count"},
            {"MSTKTKWRN", "1", "Stock Take/WORNCORE/WORNCORE", "Worn core count"},
            {"MWRNCRSHP", "1", "Worn Core/W.C Ship", "Worn core shipment"},
            {"MIRB", "2", "Receiving Requests/IBooking", "Booking"},
            {"MIRO", "2", "Receiving Requests/IORD", "Order"},
            {"MIIO", "2", "Receiving Requests/IIBT", "IBT"},
            {"MICI", "2", "Receiving Requests/ICustOrd", "Customer return"},
            {"MOIO", "2", "Picking Requests/OIBT", "IBT"},
            {"MOCI", "2", "Picking Requests/OCustOrd", "Customer invoice"},
            {"MSTT", "2", "Stock Take/EQStocktake", "Stock take"}};
    /** The WorkList reply with every group present and empty. */
    private static final String SKELETON = ("{'Binning Requests':{'Title':'Binning','Shipment':[],'IBT':[],'WRKSHOP':[],"
            + "'CustRet':[],'W.CCustRet':[],'W.CWRKSHOP':[],'W.CIBT':[]},"
            + "'Receiving Requests':{'Title':'Receiving','Shipment':[],'IBT':{'Title':'IBT','IBT':[]},'IBooking':[],"
            + "'IORD':[],'IIBT':[],'ICustOrd':[]},"
            + "'Picking Requests':{'Title':'Picking','IBT':[],'CustOrd':[],'ShopOrd':[],'WC':[],'OIBT':[],'OCustOrd':[]},"
            + "'Stock Take':{'Title':'Stock Take','GENERAL':{'COUNTID':'','TITLE':'General','GENERAL':[]},"
            + "'DCC':{'COUNTID':'','TITLE':'DCC','DCC':[]},'WILL CALL':{'COUNTID':'','TITLE':'Will Call','WILL CALL':[]},"
            + "'WORNCORE':{'COUNTID':'','TITLE':'Worn Core','WORNCORE':[]},'EQStocktake':[]},"
            + "'Worn Core':{'Title':'Worn Core','W.C Ship':[]}}").replace('\'', '"');

    private final JsonObject data;
    /** Requests, cases and pages already uploaded or cancelled: kind|id|case-or-page. */
    private final Set<String> done = new HashSet<>();
    /** What the app uploaded: the request key, the user and the lines with their counts. */
    private final JsonArray uploads = new JsonArray();
    private HttpServer http;

    /** Thrown by a handler; the reply then carries this code and message. */
    static class Failure extends RuntimeException {
        final String code;

        Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    public StandInServer(String dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: StandInServer <port> [data file, default stubs/server/data.json]");
            System.exit(2);
        }
        StandInServer server = new StandInServer(args.length > 1 ? args[1] : "stubs/server/data.json");
        int port = server.start(Integer.parseInt(args[0]));
        System.out.println("Serving http://127.0.0.1:" + port + "/" + SERVICE + "/ (server_ip_key setting: 127.0.0.1:" + port + ")");
        Thread.currentThread().join();
    }

    /** Starts on 127.0.0.1 and returns the port (a free one when port is 0). */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/" + SERVICE + "/", this::exchange);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Gives the user's printer (on 127.0.0.1) this port; tests point it at their own listener. */
    public synchronized void setPrinterPort(String userName, int port) {
        for (JsonObject u : list(data, "users")) if (s(u, "userName").equals(userName)) u.addProperty("printerPort", String.valueOf(port));
    }

    private void exchange(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(SERVICE.length() + 2);
        byte[] out = "{}".getBytes(StandardCharsets.UTF_8);
        int status = 404;
        if ("POST".equals(ex.getRequestMethod()) && ENDPOINTS.contains(name)) {
            JsonObject body;
            try {
                body = JsonParser.parseString(read(ex.getRequestBody())).getAsJsonObject();
            } catch (RuntimeException e) {
                body = new JsonObject();
            }
            out = handle(name, body).toString().getBytes(StandardCharsets.UTF_8);
            status = 200;
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return buf.toString("UTF-8");
    }

    /** Answers one endpoint; a reply's "Message" becomes the success message. */
    synchronized JsonObject handle(String endpoint, JsonObject b) {
        JsonObject reply;
        String code = "1";
        try {
            reply = dispatch(endpoint, b);
        } catch (RuntimeException e) {
            reply = new JsonObject();
            reply.addProperty("Message", e instanceof Failure ? e.getMessage() : "Bad request: " + e);
            code = e instanceof Failure ? ((Failure) e).code : "0";
        }
        String message = s(reply, "Message").isEmpty() ? "OK" : s(reply, "Message");
        reply.remove("Message");
        JsonObject st = TOP.contains(endpoint) ? reply : new JsonObject();
        st.addProperty("Code", code);
        st.addProperty("Message", message);
        if (st != reply) reply.add("Response", st);
        return reply;
    }

    private JsonObject dispatch(String endpoint, JsonObject b) {
        switch (endpoint) {
            case "Auth": return auth(b);
            case "Pass": return pass(b);
            case "logout": user(need(b, "UID")); return msg(new JsonObject(), "Logged out");
            case "WorkList": return workList(b);
            case "Download": return download(b, false);
            case "DownloadEq": return download(b, true);
            case "Update": return update(b, false);
            case "UpdateEq": return update(b, true);
            case "inquiry": return listParts(b);
            case "inquiryEq": return listEquipment(b, "");
            case "inquiryEqP": return listEquipment(b, "P");
            case "inquiryeqa": return listEquipment(b, "A");
            case "mpinquiry": return inquiryItem(b);
            case "locationinquiry": return inquiryLocation(b);
            case "CaseInquiry": return inquiryCase(b);
            case "mpinquiryEq": return inquiryEquipment(b);
            case "inquiryIDEQ": return inquiryEquipmentId(b);
            case "ChangeLoc": return changeLocation(b);
            case "CANCELATION": return cancel(b);
            default: return ibtChecker(b);
        }
    }

    // ---------------------------------------------------------------- login

    private JsonObject auth(JsonObject b) {
        JsonObject u = null;
        if (!s(b, "UserScan").isEmpty()) {
            for (JsonObject x : list(data, "users")) if (s(x, "badge").equalsIgnoreCase(s(b, "UserScan"))) u = x;
            if (u == null) throw new Failure("2", "Unknown badge");
        } else {
            need(b, "username", "password");
            for (JsonObject x : list(data, "users")) if (s(x, "userName").equalsIgnoreCase(s(b, "username"))) u = x;
            if (u == null || !s(u, "password").equalsIgnoreCase(s(b, "password")))
                throw new Failure("2", "Wrong user name or password");
        }
        JsonObject info = u.deepCopy();
        for (String k : new String[]{"password", "badge", "InitialPass"}) info.remove(k);
        JsonObject userData = new JsonObject();
        userData.addProperty("username", s(u, "userName"));
        userData.addProperty("password", s(u, "password"));
        userData.addProperty("UserScan", s(u, "badge"));
        userData.addProperty("InitialPass", u.has("InitialPass") && u.get("InitialPass").getAsBoolean());
        JsonArray translations = new JsonArray();
        for (String k : data.getAsJsonObject("translations").keySet()) {
            JsonObject t = new JsonObject();
            t.addProperty("Code", k);
            t.addProperty("Message", s(data.getAsJsonObject("translations"), k));
            translations.add(t);
        }
        JsonObject r = new JsonObject();
        r.add("UserInfo", array(info));
        r.add("BarcodeFixed", data.get("BarcodeFixed"));
        r.add("BarcodeMapping", data.get("BarcodeMapping"));
        r.add("TranslationMessages", translations);
        r.add("UserData", userData);
        return msg(r, "Welcome " + s(u, "userName"));
    }

    private JsonObject pass(JsonObject b) {
        need(b, "username", "oldpassword", "password");
        for (JsonObject u : list(data, "users")) {
            if (s(u, "userName").equalsIgnoreCase(s(b, "username")) && s(u, "password").equalsIgnoreCase(s(b, "oldpassword"))) {
                u.addProperty("password", s(b, "password"));
                u.addProperty("InitialPass", false);
                return msg(new JsonObject(), "Password changed");
            }
        }
        throw new Failure("2", "Wrong user name or old password");
    }

    private JsonObject user(String uid) {
        for (JsonObject u : list(data, "users")) if (s(u, "UID").equals(uid)) return u;
        throw new Failure("4", "Unknown user " + uid);
    }

    // ---------------------------------------------------------------- work list, download, upload

    private JsonObject workList(JsonObject b) {
        need(b, "UID", "BRNCD", "USER_TYPE");
        user(s(b, "UID"));
        JsonObject tree = JsonParser.parseString(SKELETON).getAsJsonObject();
        for (JsonObject r : list(data, "requests")) {
            String[] k = kind(s(r, "kind"));
            if (!s(r, "BRNCD").equals(s(b, "BRNCD")) || !k[1].equals(s(b, "USER_TYPE"))) continue;
            String[] path = k[2].split("/");
            JsonObject row = row(r, k);
            JsonArray children = new JsonArray();
            for (JsonObject c : children(r)) {
                if (done.contains(key(r, s(c, "ID")))) continue;
                JsonObject child = new JsonObject();
                if (r.has("pages") && k[1].equals("1")) {
                    child = row.deepCopy();
                    child.addProperty("ID", s(c, "ID"));
                    child.addProperty("TITLE", "Page " + s(c, "ID"));
                } else {
                    child.addProperty(r.has("cases") ? "CaseID" : "PageID", s(c, "ID"));
                    child.addProperty("Count", String.valueOf(list(c, "lines").size()));
                    child.addProperty("CaseProcess", "Y");
                }
                children.add(child);
            }
            if (r.has("cases") || r.has("pages") ? children.size() == 0 : done.contains(key(r, ""))) continue;
            JsonObject group = tree.getAsJsonObject(path[0]);
            if (r.has("pages") && k[1].equals("1")) {
                JsonObject parent = group.getAsJsonObject(path[1]);
                parent.addProperty("COUNTID", s(r, "ID"));
                parent.addProperty("TITLE", s(row, "TITLE"));
                parent.getAsJsonArray(path[2]).addAll(children);
                continue;
            }
            if (r.has("cases")) row.add("Case", children);
            if (r.has("pages")) row.add("Page", children);
            (path.length == 3 ? group.getAsJsonObject(path[1]) : group).getAsJsonArray(path[path.length - 1]).add(row);
        }
        return msg(tree, "Work list");
    }

    /** A work-list row: the request's own keys plus the names each row class reads. */
    private JsonObject row(JsonObject r, String[] k) {
        JsonObject row = r.deepCopy();
        for (String x : new String[]{"kind", "BRNCD", "lines", "cases", "pages"}) row.remove(x);
        String title = s(r, "TITLE").isEmpty() ? k[3] + " " + s(r, "ID") : s(r, "TITLE");
        String[][] defaults = {{"TITLE", title}, {"Title", title}, {"MOBTRNTYPE", k[0]}, {"TRNTYPE", k[0].substring(1)},
                {"MobDESC", k[3]}, {"MobDesc", k[3]}, {"Product", k[1].equals("1") ? "Spare Parts" : "Equipment"},
                {"PRODUCT", k[1].equals("1") ? "Spare Parts" : "Equipment"}, {"process", "Y"}, {"REQUEST_ID", s(r, "ID")},
                {"REQUEST_TYPE_ID", k[0]}, {"SUPCD", ""}, {"REPICK", ""}, {"BRNCDT", ""}, {"REBIN", ""}, {"TRNNO", s(r, "ID")}};
        for (String[] d : defaults) if (!row.has(d[0])) row.addProperty(d[0], d[1]);
        return row;
    }

    private JsonObject download(JsonObject b, boolean equip) {
        need(b, "BRNCD", "MOBTRNTYPE");
        JsonObject r = equip ? findEquipRequest(b) : find(s(b, "BRNCD"), s(b, "MOBTRNTYPE"), need(b, "ID1"));
        String child = equip ? (s(b, "PAGENO").isEmpty() ? s(b, "ID") : s(b, "PAGENO")) : s(b, "ID2");
        JsonObject part = section(r, child);
        if (done.contains(key(r, part == r ? "" : s(part, "ID"))))
            throw new Failure("4", "Request " + s(r, "ID") + " is already uploaded");
        JsonObject row = row(r, kind(s(r, "kind")));
        JsonObject h = new JsonObject();
        JsonArray items = new JsonArray();
        List<JsonObject> lines = list(part, "lines");
        for (int i = 0; i < lines.size(); i++) items.add(equip ? equipItem(lines.get(i), i) : partItem(lines.get(i)));
        h.addProperty("ID", 0);
        h.addProperty("TRNTYPE", or(s(b, "TRNTYPE"), s(row, "TRNTYPE")));
        h.addProperty("MOBTRNTYPE", s(r, "kind"));
        h.addProperty("Count", lines.size());
        // The app files a stored request under its work-list group (ItemHeader/EquipmentHeader ReqType).
        String group = kind(s(r, "kind"))[2].split("/")[0];
        h.addProperty("Req_type", equip && group.startsWith("Receiving") ? "Inbound Requests" : group);
        h.addProperty("COMP", false);
        h.addProperty("CONF", false);
        h.addProperty("REPICK", b.has("REPICK") ? s(b, "REPICK") : s(row, "REPICK"));
        if (equip) {
            h.addProperty("TRNNO", s(row, "TRNNO"));
            h.addProperty("COUNTNO", lines.size());
            h.addProperty("Req_Description", s(row, "TITLE"));
            h.addProperty("Booking", s(r, "ID"));
            h.addProperty("PAGE", child.equals(s(r, "ID")) ? "" : child);
            for (String k : part.keySet()) if (k.startsWith("HD_")) h.add(k, part.get(k));
        } else {
            // The app finds the stored header again by the values it sent, so they are echoed.
            h.addProperty("ID1", s(r, "ID"));
            h.addProperty("ID2", s(b, "ID2"));
            h.addProperty("HDSUPCD", b.has("SUPCD") ? s(b, "SUPCD") : s(row, "SUPCD"));
            h.addProperty("BRNCDT", b.has("BRNCDT") ? s(b, "BRNCDT") : s(row, "BRNCDT"));
            h.addProperty("REBIN", b.has("REBIN") ? s(b, "REBIN") : s(row, "REBIN"));
            h.addProperty("COUNT_FLAG", s(r, "COUNT_FLAG"));
            h.addProperty("JOBNO", s(r, "JOBNO"));
            for (JsonObject u : list(data, "users")) if (s(u, "BRNCD").equals(s(h, "BRNCDT"))) h.addProperty("BRNCDTName", s(u, "Branch Description"));
        }
        JsonObject reply = new JsonObject();
        reply.add("Header", h);
        reply.add("Items", items);
        reply.add("Reasons", data.get("Reasons"));
        return msg(reply, "Downloaded " + s(r, "ID"));
    }

    private JsonObject partItem(JsonObject line) {
        JsonObject item = line.deepCopy();
        JsonObject p = part(s(line, "SUPCD"), s(line, "PartNo"));
        for (String k : new String[]{"PartDesc", "BINLOC1", "BINLOC2", "STKIND"})
            if (!item.has(k) && p != null) item.add(k, p.get(k));
        String[] strings = {"SUPCD", "PartNo", "COREID", "ACTBINLOC", "BINLOC1", "BINLOC2"};
        for (String k : strings) if (!item.has(k)) item.addProperty(k, "");
        for (String k : new String[]{"Quantity", "ACTQuantity", "PRCSD"}) if (!item.has(k)) item.addProperty(k, 0);
        if (!item.has("Customer Data")) item.add("Customer Data", new JsonArray());
        return item;
    }

    /** An equipment line: the prime from the equipment list with its attachments, then the line's own keys. */
    private JsonObject equipItem(JsonObject line, int i) {
        JsonObject[] found = findEquipment(null, s(line, "Serial_AttID"));
        JsonObject item = found == null ? new JsonObject() : found[0].deepCopy();
        for (String k : new String[]{"BRNCD", "BOOKID"}) item.remove(k);
        for (String k : line.keySet()) item.add(k, line.get(k).deepCopy());
        fillEquip(item, found == null || found[1] == null ? "P" : "A", i);
        if (item.has("Attachment")) {
            for (JsonObject a : list(item, "Attachment")) {
                a.addProperty("ParentSerial_AttID", s(item, "Serial_AttID"));
                a.addProperty("ParentID_PartNO", s(item, "ID_PartNO"));
                a.addProperty("MAKE_CODE", s(item, "MAKE_CODE"));
                a.addProperty("SUPCD", s(item, "SUPCD"));
                fillEquip(a, "A", i);
            }
        }
        return item;
    }

    private static void fillEquip(JsonObject o, String lineType, int i) {
        String[][] d = {{"LINE_TYPE", lineType}, {"SEQNO", String.valueOf(i + 1)}, {"PRODUCT_TYPE", lineType.equals("P") ? "1" : "2"},
                {"ACTUAL_LOCATION", ""}, {"Serial_AttID", ""}, {"ID_PartNO", ""}};
        for (String[] x : d) if (!o.has(x[0])) o.addProperty(x[0], x[1]);
        for (String k : new String[]{"ACT_QUANTITY", "PRCSD", "PRCSDNEW", "ACTCASE"}) if (!o.has(k)) o.addProperty(k, 0);
        if (!o.has("QUANTITY")) o.addProperty("QUANTITY", 1);
        if (!o.has("TRNTLN")) o.addProperty("TRNTLN", i + 1);
    }

    /** Keeps the uploaded counts and marks the request (or its case or page) done. */
    private JsonObject update(JsonObject b, boolean equip) {
        if (!b.has("userinfo") || !b.get("userinfo").isJsonObject()) throw new Failure("0", "Missing userinfo");
        JsonObject info = b.getAsJsonObject("userinfo");
        need(info, "UID", "BRNCD");
        List<JsonObject> sent = list(b, "Data");
        if (sent.isEmpty()) throw new Failure("0", "Nothing to upload");
        List<String> keys = new ArrayList<>();
        List<JsonObject> requests = new ArrayList<>();
        for (JsonObject d : sent) {
            if (!d.has("Header") || !d.get("Header").isJsonObject()) throw new Failure("0", "Missing Header");
            JsonObject h = d.getAsJsonObject("Header");
            JsonObject r;
            String child;
            if (equip) {
                JsonObject q = new JsonObject();
                q.addProperty("BRNCD", s(info, "BRNCD"));
                q.addProperty("MOBTRNTYPE", need(h, "MOBTRNTYPE"));
                q.addProperty("TRNNO", need(h, "TRNNO"));
                r = findEquipRequest(q);
                child = s(h, "PAGE");
            } else {
                r = find(s(info, "BRNCD"), need(h, "MOBTRNTYPE"), need(h, "ID1"));
                child = s(h, "ID2");
            }
            JsonObject part = section(r, child);
            String key = key(r, part == r ? "" : s(part, "ID"));
            if (done.contains(key)) throw new Failure("4", "Request " + s(r, "ID") + " is already uploaded");
            keys.add(key);
            requests.add(r);
        }
        String caseAvailable = "False";
        for (int i = 0; i < keys.size(); i++) {
            done.add(keys.get(i));
            JsonObject up = new JsonObject();
            up.addProperty("request", keys.get(i));
            up.addProperty("UID", s(info, "UID"));
            up.add("Items", sent.get(i).get("Items"));
            uploads.add(up);
            System.out.println("Uploaded by " + s(info, "UID") + ": " + keys.get(i) + " " + up.get("Items"));
            if (requests.get(i).has("cases"))
                for (JsonObject c : children(requests.get(i)))
                    if (!done.contains(key(requests.get(i), s(c, "ID")))) caseAvailable = "True";
        }
        JsonObject reply = new JsonObject();
        if (!equip) reply.addProperty("Case_Avail", caseAvailable);
        return msg(reply, "Uploaded " + keys.size() + " request(s)");
    }

    // ---------------------------------------------------------------- inquiries

    /** "inquiry": a request's lines, or the open cases of a shipment asked without a case. */
    private JsonObject listParts(JsonObject b) {
        need(b, "BRNCD", "MOBTRNTYPE");
        JsonObject r = find(s(b, "BRNCD"), s(b, "MOBTRNTYPE"), need(b, "ID1"));
        JsonArray rows = new JsonArray();
        List<JsonObject> parts = s(b, "ID2").isEmpty() ? children(r) : single(section(r, s(b, "ID2")));
        if (parts.isEmpty()) parts = single(r);
        for (JsonObject c : parts) {
            if (r.has("cases") && s(b, "ID2").isEmpty()) {
                if (done.contains(key(r, s(c, "ID")))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("ID", s(c, "ID"));
                row.addProperty("CASENO", s(c, "ID"));
                rows.add(row);
                continue;
            }
            for (JsonObject line : list(c, "lines")) {
                JsonObject item = partItem(line);
                JsonObject row = new JsonObject();
                row.addProperty("ID", s(item, "PartNo"));
                row.addProperty("REVSUPCD", s(item, "SUPCD"));
                row.addProperty("SUPCD", s(item, "SUPCD"));
                row.addProperty("Desc", s(item, "PartDesc"));
                row.addProperty("QTY", item.get("Quantity").getAsInt());
                row.addProperty("BINLOC1", s(item, "BINLOC1"));
                row.addProperty("BINLOC2", s(item, "BINLOC2"));
                for (String k : new String[]{"COREID", "VENDOR", "WARRANTY", "CASENO", "INSLIN"}) row.addProperty(k, s(item, k));
                row.addProperty("JOBNO", s(r, "JOBNO"));
                rows.add(row);
            }
        }
        return data(rows, "Lines of " + s(r, "ID"));
    }

    /** "inquiryEq" lists primes and attachments, "inquiryEqP" the primes, "inquiryeqa" the attachments. */
    private JsonObject listEquipment(JsonObject b, String type) {
        need(b, "BRNCD", "MOBTRNTYPE");
        JsonObject r = findEquipRequest(b);
        String child = s(b, "PAGENO").isEmpty() ? s(b, "ID") : s(b, "PAGENO");
        List<JsonObject> parts = single(r);
        if (r.has("pages")) parts = children(r);
        for (JsonObject c : children(r)) if (s(c, "ID").equals(child)) parts = single(c);
        JsonArray rows = new JsonArray();
        for (JsonObject c : parts) {
            List<JsonObject> lines = list(c, "lines");
            for (int i = 0; i < lines.size(); i++) {
                JsonObject prime = equipItem(lines.get(i), i);
                List<JsonObject> all = single(prime);
                if (prime.has("Attachment")) all.addAll(list(prime, "Attachment"));
                for (JsonObject e : all)
                    if (type.isEmpty() || s(e, "LINE_TYPE").equals(type)) rows.add(equipRow(e, s(r, "ID")));
            }
        }
        return data(rows, "Lines of " + s(r, "ID"));
    }

    private static JsonObject equipRow(JsonObject e, String booking) {
        JsonObject row = new JsonObject();
        String[][] m = {{"ID", "Serial_AttID"}, {"IDNO", "Serial_AttID"}, {"PARTID", "ID_PartNO"}, {"PPIDNO", "ID_PartNO"},
                {"MAKECD", "MAKE_CODE"}, {"MODLCD", "MODEL_CODE"}, {"TYPE", "LINE_TYPE"}, {"Desc", "PartDesc"},
                {"PRODUCT_TYPE", "PRODUCT_TYPE"}, {"EQUIP_TYPE", "EQUIP_TYPE"}, {"DIVISON", "DIVISON"}, {"BINLOC1", "LOCATION"},
                {"CUSTOMER_CODE", "CUSTOMER_CODE"}, {"SUPCD", "SUPCD"}, {"PARENT_IDNO", "ParentSerial_AttID"}};
        for (String[] x : m) row.addProperty(x[0], s(e, x[1]));
        row.addProperty("QTY", e.has("QUANTITY") ? e.get("QUANTITY").getAsInt() : 1);
        row.addProperty("BOOKID", booking);
        return row;
    }

    /** "mpinquiry": a part's description, bins and stock in the branch. */
    private JsonObject inquiryItem(JsonObject b) {
        need(b, "BRNCD", "PRTNO");
        JsonObject p = part(s(b, "SUPCD"), s(b, "PRTNO"));
        if (p == null) throw new Failure("4", "Part " + s(b, "SUPCD") + " " + s(b, "PRTNO") + " not found");
        int qty = 0, alloc = 0;
        for (JsonObject st : stock(s(b, "BRNCD"), p)) {
            qty += st.get("QTY").getAsInt();
            alloc += st.get("ALLOC").getAsInt();
        }
        JsonObject item = p.deepCopy();
        item.addProperty("ACTBIN_Quantity", qty);
        item.addProperty("Alloc_Quantity", String.valueOf(alloc));
        JsonObject reply = new JsonObject();
        reply.add("Item", item);
        return msg(reply, "Part found");
    }

    /** "locationinquiry": the parts held at a location of the branch. */
    private JsonObject inquiryLocation(JsonObject b) {
        need(b, "BRNCD", "LOCATION");
        JsonArray items = new JsonArray();
        for (JsonObject st : list(data, "stock")) {
            if (!s(st, "BRNCD").equals(s(b, "BRNCD")) || !s(st, "LOCATION").equalsIgnoreCase(s(b, "LOCATION"))) continue;
            JsonObject p = part(s(st, "SUPCD"), s(st, "PartNo"));
            JsonObject item = new JsonObject();
            item.addProperty("PartNo", s(st, "PartNo"));
            item.addProperty("SUPCD", s(st, "SUPCD"));
            item.addProperty("PartDesc", p == null ? "" : s(p, "PartDesc"));
            item.addProperty("BINLOC1", s(st, "LOCATION"));
            item.addProperty("ACTBIN_Quantity", st.get("QTY").getAsInt());
            item.addProperty("Alloc_Quantity", String.valueOf(st.get("ALLOC").getAsInt()));
            items.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("Items", items);
        return msg(reply, items.size() + " part(s) at " + s(b, "LOCATION"));
    }

    /** "CaseInquiry": the shipments of the branch with a case ending in CASENO. */
    private JsonObject inquiryCase(JsonObject b) {
        need(b, "BRNCD", "CASENO");
        JsonArray rows = new JsonArray();
        for (JsonObject r : list(data, "requests")) {
            if (!s(r, "BRNCD").equals(s(b, "BRNCD")) || !r.has("cases")) continue;
            for (JsonObject c : children(r)) {
                if (!s(c, "ID").toUpperCase().endsWith(s(b, "CASENO").toUpperCase())) continue;
                JsonObject row = new JsonObject();
                row.addProperty("ID", s(r, "ID"));
                row.addProperty("CASENO", s(c, "ID"));
                row.addProperty("SUPCD", s(r, "SUPCD"));
                row.addProperty("TRNTYPE", s(row(r, kind(s(r, "kind"))), "TRNTYPE"));
                rows.add(row);
            }
        }
        return data(rows, rows.size() + " shipment(s)");
    }

    /** "mpinquiryEq": a prime (PRDTYP 1) by serial or id no, or an attachment part's stock (PRDTYP 2). */
    private JsonObject inquiryEquipment(JsonObject b) {
        need(b, "BRNCD", "PRTNO");
        if ("2".equals(s(b, "PRDTYP"))) {
            JsonObject p = part(s(b, "SUPCD"), s(b, "PRTNO"));
            if (p == null) throw new Failure("4", "Attachment " + s(b, "PRTNO") + " not found");
            int qty = 0, alloc = 0;
            for (JsonObject st : stock(s(b, "BRNCD"), p)) {
                qty += st.get("QTY").getAsInt();
                alloc += st.get("ALLOC").getAsInt();
            }
            JsonObject row = new JsonObject();
            row.addProperty("ID", s(p, "PartNo"));
            row.addProperty("Desc", s(p, "PartDesc"));
            row.addProperty("Stock_Quantity", String.valueOf(qty));
            row.addProperty("Alloc_Quantity", String.valueOf(alloc));
            row.addProperty("BINLOC1", s(p, "BINLOC1"));
            row.addProperty("MAKECD", s(p, "SUPCD"));
            return data(array(row), "Attachment found");
        }
        JsonObject[] e = findEquipment(s(b, "BRNCD"), s(b, "PRTNO"));
        if (e == null || e[1] != null) throw new Failure("4", "Equipment " + s(b, "PRTNO") + " not found");
        JsonObject item = e[0].deepCopy();
        fillEquip(item, "P", 0);
        JsonObject row = equipRow(item, s(e[0], "BOOKID"));
        row.addProperty("IDNO", s(e[0], "ID_PartNO"));
        return data(array(row), "Equipment found");
    }

    /** "inquiryIDEQ": a prime or an attachment by serial or id no. */
    private JsonObject inquiryEquipmentId(JsonObject b) {
        need(b, "BRNCD", "ID");
        JsonObject[] e = findEquipment(s(b, "BRNCD"), s(b, "ID"));
        if (e == null) throw new Failure("4", "Equipment " + s(b, "ID") + " not found");
        JsonObject item = e[0].deepCopy();
        for (String k : new String[]{"MAKE_CODE", "SUPCD"}) if (e[1] != null && !item.has(k)) item.add(k, e[1].get(k));
        fillEquip(item, e[1] == null ? "P" : "A", 0);
        return data(array(equipRow(item, s(e[1] == null ? e[0] : e[1], "BOOKID"))), "Equipment found");
    }

    /** "IBTCHECKER": an open receiving IBT of the branch. */
    private JsonObject ibtChecker(JsonObject b) {
        need(b, "BRNCD", "ID1");
        JsonObject r = find(s(b, "BRNCD"), or(s(b, "MOBTRNTYPE"), "MRSVIBT"), s(b, "ID1"));
        if (done.contains(key(r, ""))) throw new Failure("4", "IBT " + s(b, "ID1") + " is already received");
        JsonObject row = row(r, kind(s(r, "kind")));
        JsonObject ibt = new JsonObject();
        for (String k : new String[]{"ID", "SUPCD", "TRNTYPE"}) ibt.addProperty(k, s(row, k));
        ibt.addProperty("Desc", s(row, "TITLE"));
        return data(array(ibt), "IBT found");
    }

    // ---------------------------------------------------------------- changes

    /** "ChangeLoc": moves part stock to ACTBINLOC (PRDTYP "0"), or relocates equipment by CHILDID. */
    private JsonObject changeLocation(JsonObject b) {
        need(b, "BRNCD", "UID");
        List<JsonObject> items = list(b, "Items");
        if (items.isEmpty()) throw new Failure("0", "Nothing to move");
        boolean parts = "0".equals(s(b, "PRDTYP"));
        for (JsonObject it : items) {   // checks every line before moving anything
            need(it, "ACTBINLOC");
            if (parts) {
                JsonObject p = part(need(it, "SUPCD"), need(it, "PartNo"));
                int qty = it.has("ACTQuantity") ? it.get("ACTQuantity").getAsInt() : 0, free = 0;
                if (p == null) throw new Failure("4", "Part " + s(it, "SUPCD") + " " + s(it, "PartNo") + " not found");
                for (JsonObject st : stock(s(b, "BRNCD"), p))
                    if (!s(st, "LOCATION").equalsIgnoreCase(s(it, "ACTBINLOC"))) free += st.get("QTY").getAsInt();
                if (qty <= 0 || qty > free)
                    throw new Failure("4", "Cannot move " + qty + " of " + s(it, "PartNo") + ": " + free + " elsewhere in stock");
            } else if (findEquipment(s(b, "BRNCD"), need(it, "CHILDID")) == null) {
                throw new Failure("4", "Equipment " + s(it, "CHILDID") + " not found");
            }
        }
        for (JsonObject it : items) {
            if (!parts) {
                findEquipment(s(b, "BRNCD"), s(it, "CHILDID"))[0].addProperty("LOCATION", s(it, "ACTBINLOC"));
                continue;
            }
            JsonObject p = part(s(it, "SUPCD"), s(it, "PartNo"));
            int left = it.get("ACTQuantity").getAsInt();
            JsonObject to = null;
            for (JsonObject st : stock(s(b, "BRNCD"), p)) {
                if (s(st, "LOCATION").equalsIgnoreCase(s(it, "ACTBINLOC"))) { to = st; continue; }
                int take = Math.min(left, st.get("QTY").getAsInt());
                st.addProperty("QTY", st.get("QTY").getAsInt() - take);
                left -= take;
            }
            if (to == null) {
                to = new JsonObject();
                to.addProperty("BRNCD", s(b, "BRNCD"));
                to.addProperty("SUPCD", s(p, "SUPCD"));
                to.addProperty("PartNo", s(p, "PartNo"));
                to.addProperty("LOCATION", s(it, "ACTBINLOC"));
                to.addProperty("QTY", 0);
                to.addProperty("ALLOC", 0);
                data.getAsJsonArray("stock").add(to);
            }
            to.addProperty("QTY", to.get("QTY").getAsInt() + it.get("ACTQuantity").getAsInt());
        }
        return msg(new JsonObject(), "Moved " + items.size() + " line(s)");
    }

    /** "CANCELATION": drops a stock-take count of the branch from the work list. */
    private JsonObject cancel(JsonObject b) {
        need(b, "BRNCD", "COUNTID");
        for (JsonObject r : list(data, "requests")) {
            if (s(r, "kind").startsWith("MSTKTK") && s(r, "BRNCD").equals(s(b, "BRNCD")) && s(r, "ID").equals(s(b, "COUNTID"))) {
                for (JsonObject c : children(r)) done.add(key(r, s(c, "ID")));
                return msg(new JsonObject(), "Count " + s(r, "ID") + " cancelled");
            }
        }
        throw new Failure("4", "Count " + s(b, "COUNTID") + " not found");
    }

    // ---------------------------------------------------------------- data look-ups

    private static String[] kind(String kind) {
        for (String[] k : KINDS) if (k[0].equals(kind)) return k;
        throw new Failure("4", "Unknown request type " + kind);
    }

    private static String key(JsonObject r, String child) {
        return s(r, "kind") + "|" + s(r, "ID") + "|" + child;
    }

    private JsonObject find(String branch, String kind, String id) {
        for (JsonObject r : list(data, "requests"))
            if (s(r, "BRNCD").equals(branch) && s(r, "kind").equals(kind) && s(r, "ID").equals(id)) return r;
        throw new Failure("4", "Request " + kind + " " + id + " not found");
    }

    /** An equipment request by TRNNO, or by ID when no TRNNO is sent. */
    private JsonObject findEquipRequest(JsonObject b) {
        String trnno = s(b, "TRNNO");
        for (JsonObject r : list(data, "requests"))
            if (s(r, "BRNCD").equals(s(b, "BRNCD")) && s(r, "kind").equals(s(b, "MOBTRNTYPE"))
                    && (trnno.isEmpty() ? s(r, "ID").equals(s(b, "ID")) : s(r, "TRNNO").equals(trnno))) return r;
        throw new Failure("4", "Request " + s(b, "MOBTRNTYPE") + " " + or(trnno, s(b, "ID")) + " not found");
    }

    private static List<JsonObject> children(JsonObject r) {
        return list(r, r.has("cases") ? "cases" : "pages");
    }

    /** The case or page asked for, or the request itself when it has neither. */
    private static JsonObject section(JsonObject r, String child) {
        if (!r.has("cases") && !r.has("pages")) return r;
        for (JsonObject c : children(r)) if (s(c, "ID").equals(child)) return c;
        if (child.isEmpty()) throw new Failure("0", "Missing the case or page of " + s(r, "ID"));
        throw new Failure("4", "No case or page " + child + " in " + s(r, "ID"));
    }

    private JsonObject part(String supplier, String partNo) {
        for (JsonObject p : list(data, "parts"))
            if ((supplier.isEmpty() || s(p, "SUPCD").equalsIgnoreCase(supplier)) && s(p, "PartNo").equalsIgnoreCase(partNo)) return p;
        return null;
    }

    private List<JsonObject> stock(String branch, JsonObject part) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject st : list(data, "stock"))
            if (s(st, "BRNCD").equals(branch) && s(st, "SUPCD").equals(s(part, "SUPCD")) && s(st, "PartNo").equals(s(part, "PartNo")))
                rows.add(st);
        rows.sort((x, y) -> y.get("QTY").getAsInt() - x.get("QTY").getAsInt());
        return rows;
    }

    /** {item, its prime} for an attachment, {prime, null} for a prime; by serial or id no; null if none. */
    private JsonObject[] findEquipment(String branch, String id) {
        for (JsonObject e : list(data, "equipment")) {
            if (id.isEmpty()) break;
            if (branch != null && !s(e, "BRNCD").equals(branch)) continue;
            if (s(e, "Serial_AttID").equalsIgnoreCase(id) || s(e, "ID_PartNO").equalsIgnoreCase(id)) return new JsonObject[]{e, null};
            for (JsonObject a : list(e, "Attachment"))
                if (s(a, "Serial_AttID").equalsIgnoreCase(id) || s(a, "ID_PartNO").equalsIgnoreCase(id)) return new JsonObject[]{a, e};
        }
        return null;
    }

    // ---------------------------------------------------------------- JSON helpers

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static String or(String a, String b) {
        return a.isEmpty() ? b : a;
    }

    /** Fails on the first empty key; returns the last key's value. */
    private static String need(JsonObject o, String... keys) {
        for (String k : keys) if (s(o, k).trim().isEmpty()) throw new Failure("0", "Missing " + k);
        return s(o, keys[keys.length - 1]);
    }

    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> l = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray())
            for (JsonElement e : o.getAsJsonArray(key)) if (e.isJsonObject()) l.add(e.getAsJsonObject());
        return l;
    }

    private static List<JsonObject> single(JsonObject one) {
        List<JsonObject> l = new ArrayList<>();
        l.add(one);
        return l;
    }

    private static JsonArray array(JsonObject one) {
        JsonArray a = new JsonArray();
        a.add(one);
        return a;
    }

    private static JsonObject msg(JsonObject reply, String message) {
        reply.addProperty("Message", message);
        return reply;
    }

    private static JsonObject data(JsonArray rows, String message) {
        JsonObject reply = new JsonObject();
        reply.add("Data", rows);
        return msg(reply, message);
    }
}
