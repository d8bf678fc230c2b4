/*
 * Stand-in for the app's server, written for local runs and tests; it is not the real service.
 *
 * Run: java stubs/server/HmsServer.java <port> <keystore.p12> <password> [dir]   (JDK 17, no dependencies)
 * An HTTPS server on 127.0.0.1:<port> that answers every URL the app calls, whatever the host name:
 * it routes on the request path, reads form bodies (application/x-www-form-urlencoded, UTF-8), keeps its
 * data in memory (loaded at start from <dir>/data.txt, dir defaulting to stubs/server) and computes each
 * reply from the request and that data. Replies are JSON objects with status 200 and
 * "Content-Type: application/json; charset=utf-8". Files under /files/ come from <dir>/files/.
 * Nothing is written back to disk: a restart starts again from data.txt.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class HmsServer {

    /** Base of every file URL the replies carry; the path part is served from <dir>/files/. */
    static final String FILES_URL = "https://clinic-records.example/files/";

    /** All records, by kind ("patient", "doctor", ...); each record maps field name to value. */
    static final Map<String, List<Map<String, String>>> db = new LinkedHashMap<>();
    static Path dir;

    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("usage: java HmsServer.java <port> <keystore.p12> <password> [dir]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        dir = Paths.get(args.length > 3 ? args[3] : "stubs/server");
        load(dir.resolve("data.txt"));

        char[] password = args[2].toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(args[1]))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", HmsServer::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("HmsServer listening on https://127.0.0.1:" + port + " (data from " + dir + ")");
    }

    // ------------------------------------------------------------------ data file

    /** Reads lines "KIND | key=value | key=value"; blank lines and lines starting with # are skipped. */
    static void load(Path file) throws IOException {
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\\|");
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 1; i < parts.length; i++) {
                int eq = parts[i].indexOf('=');
                if (eq > 0) {
                    row.put(parts[i].substring(0, eq).trim(), parts[i].substring(eq + 1).trim());
                }
            }
            rows(parts[0].trim()).add(row);
        }
    }

    static List<Map<String, String>> rows(String kind) {
        return db.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    static Map<String, String> find(String kind, String id) {
        for (Map<String, String> row : rows(kind)) {
            if (row.getOrDefault("id", "").equals(id)) {
                return row;
            }
        }
        return null;
    }

    static String nextId(String kind) {
        int max = 0;
        for (Map<String, String> row : rows(kind)) {
            try {
                max = Math.max(max, Integer.parseInt(row.getOrDefault("id", "0")));
            } catch (NumberFormatException ignored) {
                // a non-numeric id does not take part in the numbering
            }
        }
        return String.valueOf(max + 1);
    }

    static Map<String, String> newRow(String kind) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("id", nextId(kind));
        rows(kind).add(row);
        return row;
    }

    static String f(Map<String, String> row, String key) {
        return row == null ? "" : row.getOrDefault(key, "");
    }

    /** The branch with that id, else the first one (the app sends "" before its first login). */
    static Map<String, String> branch(String id) {
        Map<String, String> b = find("branch", id == null ? "" : id);
        return b != null ? b : rows("branch").get(0);
    }

    static boolean branchOk(Map<String, String> p, String rowBranch) {
        String b = p.getOrDefault("branch_id", "");
        return b.isEmpty() || b.equals(rowBranch);
    }

    // ------------------------------------------------------------------ dates and times

    static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final Pattern DATE = Pattern.compile("(\\d{1,4})[-/.](\\d{1,2})[-/.](\\d{1,4})");
    static final Pattern TIME = Pattern.compile("(\\d{1,2}):(\\d{2})(?::(\\d{2}))?\\s*([AaPp])?\\.?[Mm]?\\.?");

    /** Any of yyyy-M-d, d-M-yyyy, d-MM-yyyy, dd-MM-yyyy (also with / or .); null when it is none. */
    static LocalDate date(String s) {
        Matcher m = DATE.matcher(s == null ? "" : s.trim());
        if (!m.matches()) {
            return null;
        }
        try {
            if (m.group(1).length() == 4) {
                return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
            }
            return LocalDate.of(Integer.parseInt(m.group(3)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(1)));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String dmy(String ymd) {
        LocalDate d = date(ymd);
        return d == null ? "" : d.format(DMY);
    }

    /** "09:15 AM", "9:15 pm", "14:30" or "14:30:00" as "HH:mm:ss"; null when it is none of them. */
    static String time(String s) {
        Matcher m = TIME.matcher(s == null ? "" : s.trim());
        if (!m.matches()) {
            return null;
        }
        int h = Integer.parseInt(m.group(1));
        int min = Integer.parseInt(m.group(2));
        int sec = m.group(3) == null ? 0 : Integer.parseInt(m.group(3));
        if (m.group(4) != null) {
            boolean pm = m.group(4).equalsIgnoreCase("p");
            h = h % 12 + (pm ? 12 : 0);
        }
        if (h > 23 || min > 59 || sec > 59) {
            return null;
        }
        return String.format("%02d:%02d:%02d", h, min, sec);
    }

    static String pad(String id, int width) {
        StringBuilder sb = new StringBuilder(id);
        while (sb.length() < width) {
            sb.insert(0, '0');
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ HTTP

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            Map<String, String> p = form(ex);
            Map<String, Object> reply;
            synchronized (db) {
                reply = route(path.replaceFirst("^/api/api/", ""), p);
            }
            Map<String, String> shown = new TreeMap<>(p);
            shown.replaceAll((k, v) -> k.contains("password") ? "***" : v);
            System.out.println(ex.getRequestMethod() + " " + path + " " + shown + " -> "
                    + (reply == null ? "404" : reply.get("status") + " " + reply.get("message")));
            if (reply == null) {
                send(ex, 404, "application/json; charset=utf-8", json(fail("No such path: " + path)));
            } else {
                send(ex, 200, "application/json; charset=utf-8", json(reply));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", json(fail("Server error: " + e)));
        }
    }

    static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static void serveFile(HttpExchange ex, String name) throws IOException {
        Path file = dir.resolve("files").resolve(name);
        System.out.println(ex.getRequestMethod() + " /files/" + name);
        if (name.isEmpty() || name.contains("/") || name.contains("..") || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain; charset=utf-8", "not found");
            return;
        }
        String type = name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(file));
    }

    /** The form body (and the query string, if any) as a map; repeated keys keep the last value. */
    static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> p = new TreeMap<>();
        String body;
        try (InputStream in = ex.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String query = ex.getRequestURI().getRawQuery();
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8).trim());
        }
        return p;
    }

    // ------------------------------------------------------------------ JSON writer

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Map<String, Object> fail(String message) {
        return obj("status", "false", "message", message);
    }

    static String json(Object o) {
        StringBuilder sb = new StringBuilder();
        write(sb, o);
        return sb.toString();
    }

    static void write(StringBuilder sb, Object o) {
        if (o == null) {
            sb.append("null");
        } else if (o instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                sb.append(first ? "" : ",");
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
                first = false;
            }
            sb.append('}');
        } else if (o instanceof List) {
            sb.append('[');
            boolean first = true;
            for (Object item : (List<?>) o) {
                sb.append(first ? "" : ",");
                write(sb, item);
                first = false;
            }
            sb.append(']');
        } else if (o instanceof Number || o instanceof Boolean) {
            sb.append(o);
        } else {
            sb.append('"');
            for (char c : o.toString().toCharArray()) {
                switch (c) {
                    case '"': sb.append("\\\""); break;
                    case '\\': sb.append("\\\\"); break;
                    case '\n': sb.append("\\n"); break;
                    case '\r': sb.append("\\r"); break;
                    case '\t': sb.append("\\t"); break;
                    default:
                        if (c < 0x20) {
                            sb.append(String.format("\\u%04x", (int) c));
                        } else {
                            sb.append(c);
                        }
                }
            }
            sb.append('"');
        }
    }

    // ------------------------------------------------------------------ routes

    static Map<String, Object> route(String r, Map<String, String> p) {
        String[] s = r.split("/", -1);
        String head = s.length >= 2 ? s[0] + "/" + s[1] : r;
        switch (head) {
            case "patient_registration/getSimulation": return simulations(seg(s, 2));
            case "patient_registration/getState": return states(seg(s, 2));
            case "patient_registration/getCity": return cities(seg(s, 2), seg(s, 3));
            case "doctor/path_department": return departments(seg(s, 2));
            default:
        }
        if (head.equals("pathology_appointment/doctor_list") && s.length > 2) {
            return referringDoctors(seg(s, 2));
        }
        switch (r) {
            case "login_api/login": return login(p);
            case "login_api/forgot_password": return forgotPassword(p);
            case "login_api/change_password": return changePassword(p);
            case "patient_registration/save_patient": return savePatient(p);
            case "patient_registration/member_list": return memberList(p);
            case "patient_registration/add_member": return addMember(p);
            case "appointment/specialization_list": return specializations(p);
            case "appointment/doctor_list": return specDoctors(p);
            case "appointment/time_slot": return timeSlot(p);
            case "appointment/save_appointment": return saveAppointment(p);
            case "appointment/appointment_list": return appointmentList(p);
            case "patient_opd_api/cancel_booking": return cancelAppointment(p);
            case "test_report/test_list": return pathBookingList(p);
            case "pathology_appointment/test_list": return testCatalogue(p);
            case "pathology_appointment/save_booking": return saveBooking(p);
            case "pathology_appointment/reschedule_booking": return rescheduleBooking(p);
            case "pathology_appointment/cancel_booking": return cancelBooking(p);
            case "patient_opd_api/opd_list": return opdReports(p);
            case "patient_test_api/test_list": return testReports(p);
            case "patient_opd_api/download_invoice": return fileUrl("opdreport", p, "invoice", "invoice");
            case "patient_test_api/download_invoice": return fileUrl("testreport", p, "invoice", "invoice");
            case "patient_opd_api/download_prescription": return fileUrl("opdreport", p, "prescription", "prescription");
            case "patient_test_api/download_report": return fileUrl("testreport", p, "report", "report");
            case "patient_opd_api/report_download": return uploads("opd", p);
            case "patient_test_api/report_download": return uploads("test", p);
            default: return null;
        }
    }

    static String seg(String[] s, int i) {
        return s.length > i ? URLDecoder.decode(s[i], StandardCharsets.UTF_8) : "";
    }

    // ---- accounts

    static String patientName(Map<String, String> patient) {
        return (f(patient, "firstName") + " " + f(patient, "lastName")).trim();
    }

    /** The "data" object of a patient login or registration. */
    static Map<String, Object> patientData(Map<String, String> pt) {
        Map<String, String> b = branch(f(pt, "branchId"));
        return obj("id", f(pt, "id"), "parentId", f(pt, "parentId"), "branchId", f(b, "id"),
                "username", f(pt, "username"), "patientName", patientName(pt), "mobileNo", f(pt, "mobileNo"),
                "email", f(pt, "email"), "gender", f(pt, "gender"), "dob", f(pt, "dob"), "photo", f(pt, "photo"),
                "patient_image_path", FILES_URL, "hospitalBannerPath", FILES_URL, "hospitalLogoPath", FILES_URL,
                "hospitalData", f(b, "banner").isEmpty() ? null : List.of(obj("photoBanner", f(b, "banner"), "logoUrl", f(b, "logo"))));
    }

    static Map<String, Object> login(Map<String, String> p) {
        String user = p.getOrDefault("username", "");
        String pass = p.getOrDefault("password", "");
        String type = p.getOrDefault("login_type", "");
        if (!type.equals("0") && !type.equals("1")) {
            return fail("Please select whether you log in as Patient or Doctor");
        }
        for (Map<String, String> row : rows(type.equals("0") ? "patient" : "doctor")) {
            if (!f(row, "username").isEmpty() && f(row, "username").equals(user) && f(row, "password").equals(pass)) {
                if (type.equals("0")) {
                    return obj("status", "true", "message", "Welcome " + patientName(row), "data", patientData(row));
                }
                Map<String, Object> doctor = obj("usersId", f(row, "usersId"), "doctorId", f(row, "id"),
                        "usersRole", f(row, "usersRole"), "name", f(row, "doctorName"), "mobileNo", f(row, "mobileNo"),
                        "email", f(row, "email"), "ageY", f(row, "ageY"));
                return obj("status", "true", "message", "Welcome " + f(row, "doctorName"),
                        "data", obj("branchId", f(branch(f(row, "branchId")), "id"), "doctorData", f(row, "usersId").isEmpty() ? null : doctor));
            }
        }
        return fail("Invalid user name or password for a " + (type.equals("0") ? "patient" : "doctor") + " login");
    }

    static Map<String, Object> forgotPassword(Map<String, String> p) {
        String email = p.getOrDefault("email", "");
        List<Map<String, String>> accounts = new ArrayList<>(rows("patient"));
        accounts.addAll(rows("doctor"));
        for (Map<String, String> row : accounts) {
            if (!f(row, "username").isEmpty() && !email.isEmpty() && f(row, "email").equalsIgnoreCase(email)) {
                return obj("status", "true", "message", "Password reset instructions have been sent to " + email);
            }
        }
        return fail("No account is registered with the email " + email);
    }

    static Map<String, Object> changePassword(Map<String, String> p) {
        boolean doctor = p.getOrDefault("login_type", "").equals("1");
        String userId = p.getOrDefault("user_id", "");
        Map<String, String> account = null;
        for (Map<String, String> row : rows(doctor ? "doctor" : "patient")) {
            if (!f(row, "username").isEmpty() && f(row, doctor ? "usersId" : "id").equals(userId)) {
                account = row;
            }
        }
        if (account == null) {
            return fail("No account with user id " + userId);
        }
        if (!f(account, "password").equals(p.getOrDefault("old_password", ""))) {
            return fail("The old password is not correct");
        }
        String fresh = p.getOrDefault("new_password", "");
        if (fresh.isEmpty()) {
            return fail("Please enter a new password");
        }
        account.put("password", fresh);
        return obj("status", "true", "message", "Password changed");
    }

    static Map<String, Object> savePatient(Map<String, String> p) {
        String mobile = p.getOrDefault("mobile_no", "");
        if (p.getOrDefault("first_name", "").isEmpty() || mobile.isEmpty() || p.getOrDefault("password", "").isEmpty()) {
            return fail("First name, mobile number and password are required");
        }
        for (Map<String, String> row : rows("patient")) {
            if (f(row, "username").equals(mobile)) {
                return fail("The mobile number " + mobile + " is already registered");
            }
        }
        Map<String, String> pt = newRow("patient");
        pt.put("parentId", pt.get("id"));
        pt.put("branchId", f(branch(p.get("branch_id")), "id"));
        pt.put("firstName", p.getOrDefault("first_name", ""));
        pt.put("lastName", p.getOrDefault("last_name", ""));
        pt.put("mobileNo", mobile);
        pt.put("email", p.getOrDefault("email", ""));
        pt.put("gender", p.getOrDefault("gender", "").equals("1") ? "1" : "0");
        pt.put("dob", "0000-00-00"); // only the age is asked, and the app shows this value as empty
        pt.put("ageY", p.getOrDefault("age_y", "").replaceAll("\\D", ""));
        for (String k : new String[]{"marital_status", "height", "weight", "state_id", "city_id", "other_city", "simulation_id"}) {
            pt.put(k, p.getOrDefault(k, ""));
        }
        pt.put("username", mobile);
        pt.put("password", p.get("password"));
        pt.put("photo", "");
        pt.put("patientCode", "UHID" + pad(pt.get("id"), 6));
        return obj("status", "true", "message", "Registered; your user name is " + mobile, "data", patientData(pt));
    }

    static Map<String, Object> memberRow(Map<String, String> pt) {
        return obj("id", f(pt, "id"), "patientName", patientName(pt), "mobileNo", f(pt, "mobileNo"));
    }

    static Map<String, Object> memberList(Map<String, String> p) {
        String parent = p.getOrDefault("parent_id", "");
        List<Object> list = new ArrayList<>();
        for (Map<String, String> row : rows("patient")) {
            if (!parent.isEmpty() && f(row, "parentId").equals(parent) && !f(row, "id").equals(parent)) {
                list.add(memberRow(row));
            }
        }
        return obj("status", "true", "message", list.size() + " members", "data", list);
    }

    static Map<String, Object> addMember(Map<String, String> p) {
        Map<String, String> parent = find("patient", p.getOrDefault("parent_id", ""));
        if (parent == null || !f(parent, "parentId").equals(f(parent, "id"))) {
            return fail("No account with id " + p.getOrDefault("parent_id", ""));
        }
        if (p.getOrDefault("first_name", "").isEmpty()) {
            return fail("Please enter the member's first name");
        }
        LocalDate dob = date(p.get("dob"));
        Map<String, String> pt = newRow("patient");
        pt.put("parentId", parent.get("id"));
        pt.put("branchId", f(parent, "branchId"));
        pt.put("firstName", p.get("first_name"));
        pt.put("lastName", p.getOrDefault("last_name", ""));
        pt.put("mobileNo", p.getOrDefault("mobile_no", ""));
        pt.put("email", "");
        pt.put("gender", p.getOrDefault("gender", "").equals("1") ? "1" : "0");
        pt.put("dob", dob == null ? "0000-00-00" : dob.format(YMD));
        pt.put("photo", "");
        pt.put("patientCode", "UHID" + pad(pt.get("id"), 6));
        return obj("status", "true", "message", patientName(pt) + " added", "data", memberRow(pt));
    }

    /** patient_id given: that patient and, when it is an account, its members; else doctor_id given: that doctor. */
    static boolean forWho(Map<String, String> p, Map<String, String> patient, String doctorId) {
        String pid = p.getOrDefault("patient_id", "");
        if (!pid.isEmpty()) {
            return patient != null && (f(patient, "id").equals(pid) || f(patient, "parentId").equals(pid));
        }
        String did = p.getOrDefault("doctor_id", "");
        return !did.isEmpty() && did.equals(doctorId);
    }

    // ---- lists for registration

    static Map<String, Object> simulations(String branchId) {
        String b = f(branch(branchId), "id");
        List<Object> list = new ArrayList<>();
        for (Map<String, String> row : rows("simulation")) {
            if (f(row, "branchId").equals(b)) {
                list.add(obj("id", f(row, "id"), "simulation", f(row, "simulation")));
            }
        }
        return obj("status", "true", "message", list.size() + " simulations", "data", list);
    }

    static Map<String, Object> states(String countryId) {
        List<Object> list = new ArrayList<>();
        for (Map<String, String> row : rows("state")) {
            if (f(row, "countryId").equals(countryId)) {
                list.add(obj("id", f(row, "id"), "state", f(row, "state")));
            }
        }
        return obj("status", "true", "message", list.size() + " states", "data", list);
    }

    static Map<String, Object> cities(String countryId, String stateId) {
        Map<String, String> state = find("state", stateId);
        List<Object> list = new ArrayList<>();
        for (Map<String, String> row : rows("city")) {
            if (state != null && f(state, "countryId").equals(countryId) && f(row, "stateId").equals(stateId)) {
                list.add(obj("id", f(row, "id"), "city", f(row, "city")));
            }
        }
        return obj("status", "true", "message", list.size() + " cities", "data", list);
    }

    // ---- OPD

    static Map<String, Object> specializations(Map<String, String> p) {
        String b = f(branch(p.get("branch_id")), "id");
        List<Object> list = new ArrayList<>();
        for (Map<String, String> row : rows("specialization")) {
            if (f(row, "branchId").equals(b)) {
                list.add(obj("id", f(row, "id"), "specialization", f(row, "specialization")));
            }
        }
        return obj("status", list.isEmpty() ? "false" : "true", "message", list.size() + " specializations", "data", list);
    }

    static Map<String, Object> specDoctors(Map<String, String> p) {
        String b = f(branch(p.get("branch_id")), "id");
        String spec = p.getOrDefault("spec_id", "");
        List<Object> list = new ArrayList<>();
        for (Map<String, String> row : rows("doctor")) {
            if (f(row, "branchId").equals(b) && !spec.isEmpty() && f(row, "specId").equals(spec)) {
                list.add(obj("id", f(row, "id"), "doctorName", f(row, "doctorName"),
                        "qualification", f(row, "qualification"), "consultantCharge", f(row, "consultantCharge")));
            }
        }
        return obj("status", list.isEmpty() ? "false" : "true",
                "message", list.isEmpty() ? "No doctors for this specialization" : list.size() + " doctors", "data", list);
    }

    static Map<String, Object> timeSlot(Map<String, String> p) {
        Map<String, String> doctor = find("doctor", p.getOrDefault("doctor_id", ""));
        LocalDate day = date(p.get("booking_date"));
        String dayId = p.getOrDefault("day_id", "");
        if (dayId.isEmpty() && day != null) {
            dayId = String.valueOf(day.getDayOfWeek().getValue()); // Monday 1 ... Sunday 7, as the app counts
        }
        List<Object> windows = new ArrayList<>();
        List<Object> booked = new ArrayList<>();
        if (doctor == null) {
            return obj("status", "false", "message", "No doctor with id " + p.get("doctor_id"), "data", windows, "bookedSlots", booked);
        }
        for (Map<String, String> row : rows("schedule")) {
            if (f(row, "doctorId").equals(f(doctor, "id")) && f(row, "day").equals(dayId)) {
                windows.add(obj("startTime", f(row, "start"), "endTime", f(row, "end"), "interval", f(row, "interval")));
            }
        }
        for (Map<String, String> a : rows("appointment")) {
            if (f(a, "doctorId").equals(f(doctor, "id")) && day != null && day.equals(date(f(a, "date")))
                    && !f(a, "status").equals("3")) {
                booked.add(obj("bookedSlot", f(a, "time")));
            }
        }
        return obj("status", "true", "message", windows.isEmpty() ? "The doctor has no hours on this day"
                : booked.size() + " slots booked", "data", windows, "bookedSlots", booked);
    }

    static Map<String, Object> saveAppointment(Map<String, String> p) {
        Map<String, String> patient = find("patient", p.getOrDefault("patient_id", ""));
        Map<String, String> doctor = find("doctor", p.getOrDefault("attended_doctor", ""));
        LocalDate day = date(p.getOrDefault("appointment_date", p.get("booking_date")));
        String at = time(p.getOrDefault("appointment_time", p.get("booking_time")));
        if (patient == null || doctor == null) {
            return fail("Unknown " + (patient == null ? "patient" : "doctor"));
        }
        if (day == null || at == null) {
            return fail(day == null ? "Please pick a date" : "Please pick a time slot");
        }
        for (Map<String, String> a : rows("appointment")) {
            if (f(a, "doctorId").equals(f(doctor, "id")) && day.equals(date(f(a, "date"))) && f(a, "time").equals(at)
                    && !f(a, "status").equals("3")) {
                return fail("This slot is already booked");
            }
        }
        LocalDateTime now = LocalDateTime.now();
        Map<String, String> a = newRow("appointment");
        a.put("branchId", f(branch(p.get("branch_id")), "id"));
        a.put("patientId", f(patient, "id"));
        a.put("doctorId", f(doctor, "id"));
        a.put("date", day.format(YMD));
        a.put("time", at);
        a.put("createdDate", now.format(YMD));
        a.put("createdTime", now.format(DateTimeFormatter.ofPattern("HH:mm:ss")));
        a.put("status", p.getOrDefault("booking_status", "").isEmpty() ? "0" : p.get("booking_status"));
        a.put("code", "OPD" + pad(a.get("id"), 4));
        return obj("status", "true", "message", "Appointment booked", "data",
                obj("id", a.get("id"), "appointmentCode", a.get("code"), "appointmentDate", a.get("date"), "appointmentTime", at));
    }

    static Map<String, Object> appointmentList(Map<String, String> p) {
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> a : rows("appointment")) {
            if (branchOk(p, f(a, "branchId")) && forWho(p, find("patient", f(a, "patientId")), f(a, "doctorId"))) {
                found.add(a);
            }
        }
        found.sort(Comparator.comparing((Map<String, String> a) -> f(a, "date") + f(a, "time")).reversed());
        List<Object> list = new ArrayList<>();
        for (Map<String, String> a : found) {
            Map<String, String> doctor = find("doctor", f(a, "doctorId"));
            list.add(obj("id", f(a, "id"), "doctorName", f(doctor, "doctorName"),
                    "patientName", patientName(find("patient", f(a, "patientId"))),
                    "specialization", f(find("specialization", f(doctor, "specId")), "specialization"),
                    "doctorHospitalName", f(branch(f(a, "branchId")), "hospitalName"),
                    "appointmentCode", f(a, "code"), "appointmentDate", f(a, "date"), "appointmentTime", f(a, "time"),
                    "createdDate", f(a, "createdDate"), "createdTime", f(a, "createdTime"),
                    "consultantCharge", f(doctor, "consultantCharge"), "booking_status", f(a, "status")));
        }
        return obj("status", "true", "message", list.size() + " appointments", "data", list);
    }

    static Map<String, Object> cancelAppointment(Map<String, String> p) {
        Map<String, String> a = find("appointment", p.getOrDefault("booking_id", ""));
        if (a == null) {
            return fail("No appointment with id " + p.getOrDefault("booking_id", ""));
        }
        a.put("status", "3");
        return obj("status", "true", "message", "Appointment " + f(a, "code") + " cancelled");
    }

    // ---- pathology

    static Map<String, Object> referringDoctors(String branchId) {
        String b = f(branch(branchId), "id");
        List<Object> list = new ArrayList<>();
        for (Map<String, String> row : rows("doctor")) {
            if (f(row, "branchId").equals(b) && f(row, "refer").equals("1")) {
                list.add(obj("doctorId", f(row, "id"), "doctorName", f(row, "doctorName")));
            }
        }
        return obj("status", list.isEmpty() ? "404" : "200", "message", list.size() + " doctors", "data", list);
    }

    static Map<String, Object> departments(String branchId) {
        String b = f(branch(branchId), "id");
        List<Object> list = new ArrayList<>();
        for (Map<String, String> row : rows("department")) {
            if (f(row, "branchId").equals(b)) {
                list.add(obj("id", f(row, "id"), "department", f(row, "department")));
            }
        }
        return obj("status", list.isEmpty() ? "false" : "true", "message", list.size() + " departments", "data", list);
    }

    static Map<String, Object> testCatalogue(Map<String, String> p) {
        String dept = p.getOrDefault("dept_id", "");
        List<Object> list = new ArrayList<>();
        for (Map<String, String> row : rows("profile")) {
            if (f(row, "deptId").equals(dept)) {
                list.add(obj("type", 1, "profileId", f(row, "id"), "profileName", f(row, "profileName"), "testId", "", "testName", ""));
            }
        }
        for (Map<String, String> row : rows("test")) {
            if (f(row, "deptId").equals(dept)) {
                list.add(obj("type", 2, "testId", f(row, "id"), "testName", f(row, "testName"), "profileId", "", "profileName", ""));
            }
        }
        return obj("status", list.isEmpty() ? "false" : "true",
                "message", list.isEmpty() ? "No tests in this department" : list.size() + " tests and profiles", "data", list);
    }

    /** Names of the ids in a comma list ("1,2") of tests or profiles. */
    static List<String> names(String kind, String ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            Map<String, String> row = find(kind, id.trim());
            if (row != null) {
                out.add(f(row, kind.equals("test") ? "testName" : "profileName"));
            }
        }
        return out;
    }

    static Map<String, Object> pathBookingList(Map<String, String> p) {
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> b : rows("pathbooking")) {
            if (branchOk(p, f(b, "branchId")) && forWho(p, find("patient", f(b, "patientId")), f(b, "doctorId"))) {
                found.add(b);
            }
        }
        found.sort(Comparator.comparing((Map<String, String> b) -> f(b, "date")).reversed());
        List<Object> list = new ArrayList<>();
        for (Map<String, String> b : found) {
            // The app shows allTests and allProfiles run together, so the tests end with a comma when profiles follow.
            String tests = String.join(",", names("test", f(b, "tests")));
            String profiles = String.join(",", names("profile", f(b, "profiles")));
            list.add(obj("bookingId", f(b, "id"), "doctorName", f(find("doctor", f(b, "doctorId")), "doctorName"),
                    "patientName", patientName(find("patient", f(b, "patientId"))), "complationStatus", f(b, "status"),
                    "allTests", tests.isEmpty() || profiles.isEmpty() ? tests : tests + ",", "allProfiles", profiles,
                    "bookingDate", dmy(f(b, "date")), "bookedOnDate", dmy(f(b, "bookedOn")),
                    "doctorsId", f(b, "doctorId"), "deptId", f(b, "deptId")));
        }
        return obj("status", "200", "message", list.size() + " bookings", "data", list);
    }

    static Map<String, Object> bookingReply(Map<String, String> b, String message) {
        return obj("status", "true", "message", message, "data", obj("booking_code", "PATH" + pad(f(b, "id"), 4),
                "booking_date", dmy(f(b, "date")), "appointment_for", patientName(find("patient", f(b, "patientId")))));
    }

    static Map<String, Object> saveBooking(Map<String, String> p) {
        Map<String, String> patient = find("patient", p.getOrDefault("patient_id", ""));
        LocalDate day = date(p.get("booking_date"));
        List<String> tests = new ArrayList<>();
        List<String> profiles = new ArrayList<>();
        for (Map.Entry<String, String> e : p.entrySet()) { // a TreeMap: all_profile[0], all_profile[1], ... in order
            if (e.getKey().startsWith("all_test[")) {
                tests.add(e.getValue());
            } else if (e.getKey().startsWith("all_profile[")) {
                profiles.add(e.getValue());
            }
        }
        if (patient == null) {
            return fail("No patient with id " + p.getOrDefault("patient_id", ""));
        }
        if (day == null) {
            return fail("Please pick a booking date");
        }
        if (tests.isEmpty() && profiles.isEmpty()) {
            return fail("Please select at least one test or profile");
        }
        Map<String, String> b = newRow("pathbooking");
        b.put("branchId", f(branch(p.get("branch_id")), "id"));
        b.put("patientId", f(patient, "id"));
        b.put("doctorId", p.getOrDefault("doctor_id", ""));
        b.put("deptId", p.getOrDefault("dept_id", ""));
        b.put("date", day.format(YMD));
        b.put("bookedOn", LocalDate.now().format(YMD));
        b.put("status", "0");
        b.put("tests", String.join(",", tests));
        b.put("profiles", String.join(",", profiles));
        return bookingReply(b, "Booking saved");
    }

    static Map<String, Object> rescheduleBooking(Map<String, String> p) {
        Map<String, String> b = find("pathbooking", p.getOrDefault("booking_id", ""));
        LocalDate day = date(p.get("booking_date"));
        if (b == null) {
            return fail("No booking with id " + p.getOrDefault("booking_id", ""));
        }
        if (f(b, "status").equals("1") || f(b, "status").equals("3")) {
            return fail("A completed or cancelled booking cannot be rescheduled");
        }
        if (day == null) {
            return fail("Please pick a booking date");
        }
        b.put("date", day.format(YMD));
        if (!p.getOrDefault("doctor_id", "").isEmpty()) {
            b.put("doctorId", p.get("doctor_id"));
        }
        if (!p.getOrDefault("dept_id", "").isEmpty()) {
            b.put("deptId", p.get("dept_id"));
        }
        return bookingReply(b, "Booking moved to " + day.format(DMY));
    }

    static Map<String, Object> cancelBooking(Map<String, String> p) {
        Map<String, String> b = find("pathbooking", p.getOrDefault("booking_id", ""));
        if (b == null) {
            return fail("No booking with id " + p.getOrDefault("booking_id", ""));
        }
        b.put("status", "3");
        return obj("status", "true", "message", "Booking PATH" + pad(f(b, "id"), 4) + " cancelled");
    }

    // ---- reports

    /** Whether a report's date passes the booking_date filter ("" lets every date pass). */
    static boolean dateOk(Map<String, String> p, String ymd) {
        String wanted = p.getOrDefault("booking_date", "");
        return wanted.isEmpty() || (date(wanted) != null && date(wanted).equals(date(ymd)));
    }

    static String uploadCount(String kind, String reportId) {
        int n = 0;
        for (Map<String, String> u : rows("upload")) {
            if (f(u, "kind").equals(kind) && f(u, "reportId").equals(reportId)) {
                n++;
            }
        }
        return String.valueOf(n);
    }

    static Map<String, Object> opdReports(Map<String, String> p) {
        if (!p.getOrDefault("doctor_id", "").isEmpty() && find("doctor", p.get("doctor_id")) == null) {
            return fail("No doctor with id " + p.get("doctor_id"));
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, String> r : rows("opdreport")) {
            Map<String, String> a = find("appointment", f(r, "appointmentId"));
            Map<String, String> patient = find("patient", f(a, "patientId"));
            if (a != null && branchOk(p, f(a, "branchId")) && forWho(p, patient, f(a, "doctorId")) && dateOk(p, f(a, "date"))) {
                list.add(obj("id", f(r, "id"), "bookingCode", f(a, "code"), "bookingDate", dmy(f(a, "date")),
                        "patientCode", f(patient, "patientCode"),
                        "precriptionId", f(r, "precriptionId").isEmpty() ? null : f(r, "precriptionId"),
                        "reportFiles", uploadCount("opd", f(r, "id")), "branchId", f(a, "branchId")));
            }
        }
        return obj("status", "true", "message", list.size() + " OPD reports", "data", list);
    }

    static Map<String, Object> testReports(Map<String, String> p) {
        if (!p.getOrDefault("doctor_id", "").isEmpty() && find("doctor", p.get("doctor_id")) == null) {
            return fail("No doctor with id " + p.get("doctor_id"));
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, String> r : rows("testreport")) {
            Map<String, String> b = find("pathbooking", f(r, "bookingId"));
            Map<String, String> patient = find("patient", f(b, "patientId"));
            if (b != null && branchOk(p, f(b, "branchId")) && forWho(p, patient, f(b, "doctorId")) && dateOk(p, f(b, "date"))) {
                list.add(obj("id", f(r, "id"), "bookingDate", dmy(f(b, "date")), "patientCode", f(patient, "patientCode"),
                        "verifyStatus", f(r, "verifyStatus"), "reportFiles", uploadCount("test", f(r, "id")),
                        "branchId", f(b, "branchId")));
            }
        }
        return obj("status", "true", "message", list.size() + " test reports", "data", list);
    }

    /** download_invoice / download_prescription / download_report: "data" is the URL of the row's file. */
    static Map<String, Object> fileUrl(String kind, Map<String, String> p, String field, String what) {
        Map<String, String> r = find(kind, p.getOrDefault("id", ""));
        if (r == null) {
            return fail("No report with id " + p.getOrDefault("id", ""));
        }
        if (field.equals("report") && !f(r, "verifyStatus").equals("1")) {
            return fail("The report is not verified yet");
        }
        if (f(r, field).isEmpty()) {
            return fail("No " + what + " for this record");
        }
        return obj("status", "true", "message", what, "data", FILES_URL + f(r, field));
    }

    static Map<String, Object> uploads(String kind, Map<String, String> p) {
        String id = p.getOrDefault("id", "");
        List<Object> list = new ArrayList<>();
        for (Map<String, String> u : rows("upload")) {
            if (f(u, "kind").equals(kind) && f(u, "reportId").equals(id)) {
                list.add(obj("createdDate", dmy(f(u, "createdDate")), "prescriptionFiles", f(u, "file")));
            }
        }
        return obj("status", "true", "message", list.size() + " files", "docUrl", FILES_URL, "data", list);
    }
}
