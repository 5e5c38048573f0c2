/*
 * Stand-in for the CApps backend, which cannot be had: a small HTTP/JSON server (plain Java 17,
 * com.sun.net.httpserver, no Android classes) that serves every route of api/ApiEndpoints the app
 * calls. It reads its records from one data file (stubs/backend/data.json) on every request and
 * computes each answer from them. Accounts: an RSA key pair made at start, the password sent
 * RSA-encrypted to api/token, bearer access tokens that expire after a given time, refresh tokens
 * that each give new tokens until sign-out revokes every token of that sign-in.
 *
 * Run: java stubs/backend/com/cyvavio/capps/stub/BackendServer.java [port] [data file] [token lifetime ms]
 */
package com.cyvavio.capps.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;

public final class BackendServer {

    /** Role ids of api/UserRole. */
    static final int ADMINISTRATOR = 1, COUNTRY_HEAD = 2, AREA_MANAGER = 3, PROJECT_MANAGER = 4, DISCIPLINE_MANAGER = 5;

    /** EmployeeData's fields in its serializer's order; these three are ints, the rest strings. */
    static final List<String> EMPLOYEE_FIELDS = List.of("company", "fileNo", "name", "dateOfBirth", "bloodGroup",
            "gender", "mobileNo", "email", "nationality", "recruitingAgency", "dateOfJoin", "trade", "projectTrade",
            "contractPeriod", "lastArrivalDate", "lastArrivalType", "lastVacationDate", "vacationEligibility",
            "vacationDueDate", "location", "site", "department", "section", "passportNo", "passportExpiryDate",
            "address", "state", "phoneNo", "iqamaNo", "iqamaExpiryDate", "cadre", "evaluationDate", "evaluationType",
            "performanceRating", "photo");
    static final List<String> EMPLOYEE_INT_FIELDS = List.of("fileNo", "contractPeriod", "vacationEligibility");

    private final int requestedPort;
    private final Path dataFile;
    private final long tokenLifetimeMillis;
    private final KeyPair keyPair;
    private final SecureRandom random = new SecureRandom();
    /** access token -> its session; refresh token -> the sign-in it belongs to. */
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, SignIn> refreshTokens = new ConcurrentHashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    /** One password sign-in; every token issued from it, refreshed or not, shares it. */
    private record SignIn(String login, String id) {}

    private record Session(SignIn signIn, long expiresAt) {}

    private record Reply(int status, String contentType, String body) {}

    public BackendServer(int port, Path dataFile, long tokenLifetimeMillis) {
        this.requestedPort = port;
        this.dataFile = dataFile;
        this.tokenLifetimeMillis = tokenLifetimeMillis;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            this.keyPair = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8051;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/backend/data.json");
        long lifetime = args.length > 2 ? Long.parseLong(args[2]) : 3_600_000L;
        BackendServer backend = new BackendServer(port, data, lifetime);
        backend.start();
        System.out.println("CApps backend stand-in on http://127.0.0.1:" + backend.port() + "/ with " + data
                + ", tokens live " + lifetime + " ms");
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reply = route(path, exchange.getRequestHeaders().getFirst("Authorization"), body);
        } catch (RuntimeException e) {
            reply = json(500, Map.of("message", String.valueOf(e)));
        }
        byte[] bytes = reply.body().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType());
        exchange.sendResponseHeaders(reply.status(), bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(String path, String authorization, String body) {
        Map<String, Object> data = load();
        switch (path) {
            case "api/user/RSAPublicKeyPEM":
                return new Reply(200, "text/plain; charset=utf-8", publicKeyPem());
            case "api/token":
                return token(data, form(body));
            default:
                break;
        }
        String accessToken = authorization != null && authorization.startsWith("Bearer ")
                ? authorization.substring(7).trim() : "";
        Session session = accessTokens.get(accessToken);
        if (session != null && session.expiresAt() <= System.currentTimeMillis()) {
            accessTokens.remove(accessToken);
            session = null;
        }
        Map<String, Object> user = session == null ? null : userByLogin(data, session.signIn().login());
        if (user == null) {
            return json(401, Map.of("message", "Authorization has been denied for this request."));
        }
        Map<String, Object> in = body.isBlank() ? Map.of() : asMap(Json.parse(body));
        int projectId = (int) number(in.get("projectId"));
        String location = string(in.get("location"));
        String site = string(in.get("site"));
        switch (path) {
            case "api/user/Signout":
                SignIn signIn = session.signIn();
                accessTokens.values().removeIf(s -> s.signIn().equals(signIn));
                refreshTokens.values().removeIf(signIn::equals);
                return response("Signed out");
            case "api/user/GetUserDetails":
                return json(200, userDetails(user));
            case "api/capps/GetProjectDetailsByUserRole":
                return response(projects(data, user, p -> true));
            case "api/capps/GetProjectDetailsByArea":
                return response(projects(data, user, p -> string(in.get("areaCode")).equals(p.get("areaCode"))));
            case "api/capps/GetCountryAreaDetailsForTreeView":
                return response(countryAreaTree(data, user));
            case "api/capps/GetManPowerDetailsByCadre":
                return response(manPower(data, projectId, "cadre", "Cadre"));
            case "api/capps/GetManPowerDetailsByTrade":
                return response(manPower(data, projectId, "trade", "Trade"));
            case "api/capps/GetManPowerDetailsByCategory":
                return response(manPower(data, projectId, "category", "Category"));
            case "api/capps/GetWelderSummaryByDiscipline":
                return response(welderSummary(data, projectId));
            case "api/capps/GetLocations":
                return response(lookups(list(data, "locations")));
            case "api/capps/GetSitesWithLocation":
                return response(lookups(list(data, "locations").stream()
                        .filter(l -> location.equals(l.get("name")))
                        .flatMap(l -> list(l, "sites").stream()).collect(Collectors.toList())));
            case "api/capps/GetEmployeeCountByCadre":
                return response(counts(employeesAt(data, location, site), "cadre"));
            case "api/capps/GetEmployeeCountByNationality":
                return response(counts(employeesAt(data, location, site), "nationality"));
            case "api/capps/GetEmployeeCountByTrade":
                return response(counts(employeesAt(data, location, site), "trade"));
            case "api/capps/GetEmployeeListData":
                return response(employeeList(data, location, site, string(in.get("trade"))));
            case "api/capps/GetEmployeeDetails":
                return response(employeeDetails(data, string(in.get("employeeNumber"))));
            case "api/capps/GetProjectCostIncurred":
                return response(levelTotals(data, "costs", projectId, false,
                        List.of("material", "labour", "equipment", "indirectCost")));
            case "api/capps/GetManHoursUsed":
                return response(levelTotals(data, "manHours", projectId, true,
                        List.of("directHours", "directCost", "inDirectHours", "inDirectCost")));
            case "api/capps/GetEquipmentHoursUsed":
                return response(levelTotals(data, "equipmentHours", projectId, true,
                        List.of("directHours", "directCost", "inDirectHours", "inDirectCost")));
            case "api/capps/GetMaterialsUsed":
                return response(levelTotals(data, "materials", projectId, true, List.of("directCost", "inDirectCost")));
            case "api/capps/GetMonthlyManHourUsage":
                return response(monthly(data, "MANHOUR", projectId, (int) number(in.get("year")), "manHourCost"));
            case "api/capps/GetMonthlyEquipmentUsage":
                return response(monthly(data, "EQUIPMENT", projectId, (int) number(in.get("year")), "equipmentHourCost"));
            case "api/capps/GetMonthlyMaterialUsage":
                return response(monthly(data, "MATERIAL", projectId, (int) number(in.get("year")), "materialCost"));
            case "api/capps/GetAvailableManPowerByCadre":
                return response(counts(availableEmployees(data, projectId), "cadre"));
            case "api/capps/GetAvailableManPowerTrades":
                return response(lookupsOf(availableEmployees(data, projectId), "trade"));
            default:
                return json(404, Map.of("message", "No route matches " + path));
        }
    }

    // ---- accounts ----

    private String publicKeyPem() {
        String base64 = Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII))
                .encodeToString(keyPair.getPublic().getEncoded());
        return "-----BEGIN PUBLIC KEY-----\n" + base64 + "\n-----END PUBLIC KEY-----\n";
    }

    private Reply token(Map<String, Object> data, Map<String, String> form) {
        SignIn signIn;
        switch (form.getOrDefault("grant_type", "")) {
            case "password":
                String login = form.getOrDefault("username", "");
                Map<String, Object> user = userByLogin(data, login);
                String password = decrypt(form.getOrDefault("password", ""));
                if (user == null || password == null || !password.equals(user.get("password"))) {
                    return json(400, Map.of("error", "invalid_grant",
                            "error_description", "The user name or password is incorrect."));
                }
                signIn = new SignIn(login, newToken());
                break;
            case "refresh_token":
                signIn = refreshTokens.get(form.getOrDefault("refresh_token", ""));
                if (signIn == null || userByLogin(data, signIn.login()) == null) {
                    return json(400, Map.of("error", "invalid_grant", "error_description", "Invalid refresh token."));
                }
                break;
            default:
                return json(400, Map.of("error", "unsupported_grant_type"));
        }
        String accessToken = newToken();
        String refreshToken = newToken();
        accessTokens.put(accessToken, new Session(signIn, System.currentTimeMillis() + tokenLifetimeMillis));
        refreshTokens.put(refreshToken, signIn);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("access_token", accessToken);
        answer.put("token_type", "bearer");
        answer.put("expires_in", tokenLifetimeMillis / 1000);
        answer.put("refresh_token", refreshToken);
        answer.put("client_id", form.getOrDefault("client_id", ""));
        return json(200, answer);
    }

    /** The password as the app sends it: Base64 of the RSA/ECB/PKCS1Padding cipher text; null if it is not. */
    private String decrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static Map<String, Object> userByLogin(Map<String, Object> data, String login) {
        return list(data, "users").stream().filter(u -> login.equals(u.get("login"))).findFirst().orElse(null);
    }

    /** The User model: name, email, userRoleId, statusId. */
    private static Map<String, Object> userDetails(Map<String, Object> user) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("name", string(user.get("name")));
        answer.put("email", string(user.get("email")));
        answer.put("userRoleId", (int) number(user.get("userRoleId")));
        answer.put("statusId", (int) number(user.get("statusId")));
        return answer;
    }

    // ---- projects ----

    /** Country of an area code, or null. */
    private static Map<String, Object> countryOf(Map<String, Object> data, Object areaCode) {
        return list(data, "countries").stream()
                .filter(c -> list(c, "areas").stream().anyMatch(a -> Objects.equals(areaCode, a.get("code"))))
                .findFirst().orElse(null);
    }

    /** Whether the user's role lets them see the project. */
    private static boolean visible(Map<String, Object> data, Map<String, Object> user, Map<String, Object> project) {
        switch ((int) number(user.get("userRoleId"))) {
            case ADMINISTRATOR:
                return true;
            case COUNTRY_HEAD:
                Map<String, Object> country = countryOf(data, project.get("areaCode"));
                return country != null && Objects.equals(country.get("code"), user.get("countryCode"));
            case AREA_MANAGER:
                return Objects.equals(project.get("areaCode"), user.get("areaCode"));
            case PROJECT_MANAGER:
                return Objects.equals(project.get("projectManager"), user.get("name"));
            case DISCIPLINE_MANAGER:
                return list(data, "welders").stream().anyMatch(w -> number(w.get("projectId")) == number(project.get("projectId"))
                        && Objects.equals(w.get("discipline"), user.get("discipline")));
            default:
                return false;
        }
    }

    /** The ProjectDetails model for each project the user may see that passes the filter. */
    private static List<Object> projects(Map<String, Object> data, Map<String, Object> user, Predicate<Map<String, Object>> filter) {
        List<Object> answer = new ArrayList<>();
        for (Map<String, Object> project : list(data, "projects")) {
            if (!visible(data, user, project) || !filter.test(project)) {
                continue;
            }
            Map<String, Object> country = countryOf(data, project.get("areaCode"));
            Map<String, Object> area = country == null ? Map.of() : list(country, "areas").stream()
                    .filter(a -> Objects.equals(a.get("code"), project.get("areaCode"))).findFirst().orElse(Map.of());
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("projectId", (int) number(project.get("projectId")));
            details.put("projectName", string(project.get("projectName")));
            details.put("percentageofCompletion", decimal(project.get("percentageofCompletion")));
            details.put("area", string(area.get("name")));
            details.put("country", country == null ? "" : string(country.get("name")));
            details.put("projectManager", project.get("projectManager"));
            details.put("startDate", string(project.get("startDate")));
            details.put("expectedDateofCompletion", string(project.get("expectedDateofCompletion")));
            answer.add(details);
        }
        return answer;
    }

    /**
     * ExpandableListData: countries (level 1) with their areas (level 2). The Administrator sees
     * every country, a country head their own, an area manager the country of their area with that
     * area only; other roles none.
     */
    private static List<Object> countryAreaTree(Map<String, Object> data, Map<String, Object> user) {
        boolean all = number(user.get("userRoleId")) == ADMINISTRATOR;
        List<Object> answer = new ArrayList<>();
        for (Map<String, Object> country : list(data, "countries")) {
            List<Object> areas = new ArrayList<>();
            for (Map<String, Object> area : list(country, "areas")) {
                if (all || Objects.equals(country.get("code"), user.get("countryCode"))
                        || Objects.equals(area.get("code"), user.get("areaCode"))) {
                    areas.add(treeNode(area, 2, List.of()));
                }
            }
            if (!areas.isEmpty()) {
                answer.add(treeNode(country, 1, areas));
            }
        }
        return answer;
    }

    private static Map<String, Object> treeNode(Map<String, Object> record, int level, List<Object> children) {
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("id", (int) number(record.get("id")));
        node.put("value", string(record.get("name")));
        node.put("childData", children);
        node.put("levelNo", level);
        node.put("hasChild", !children.isEmpty());
        node.put("code", string(record.get("code")));
        return node;
    }

    /**
     * One row per level (CONTRACT, BUDGET, CONSUMED, in the order they first appear) of the
     * project's records in the given table, with the fields summed over its items and the totals
     * computed: total for costs, totalCost (and totalHours where there are hours) for the others.
     */
    private static List<Object> levelTotals(Map<String, Object> data, String table, int projectId, boolean hasItem, List<String> fields) {
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Map<String, Object> record : list(data, table)) {
            if (number(record.get("projectId")) != projectId) {
                continue;
            }
            Map<String, Object> row = rows.computeIfAbsent(string(record.get("level")), level -> {
                Map<String, Object> fresh = new LinkedHashMap<>();
                fresh.put("projectId", projectId);
                fresh.put("level", level);
                if (hasItem) {
                    fresh.put("item", "");
                }
                fields.forEach(f -> fresh.put(f, 0.0));
                return fresh;
            });
            if (hasItem) {
                String items = (String) row.get("item");
                row.put("item", items.isEmpty() ? string(record.get("item")) : items + ", " + record.get("item"));
            }
            fields.forEach(f -> row.put(f, (double) row.get(f) + decimal(record.get(f))));
        }
        for (Map<String, Object> row : rows.values()) {
            if (!hasItem) {
                row.put("total", fields.stream().mapToDouble(f -> (double) row.get(f)).sum());
                continue;
            }
            if (fields.contains("directHours")) {
                row.put("totalHours", (double) row.get("directHours") + (double) row.get("inDirectHours"));
            }
            row.put("totalCost", (double) row.get("directCost") + (double) row.get("inDirectCost"));
        }
        return new ArrayList<>(rows.values());
    }

    /** Usage records of one kind for the project and year, summed per month (1..12), months in order. */
    private static List<Object> monthly(Map<String, Object> data, String kind, int projectId, int year, String costField) {
        TreeMap<Integer, double[]> months = new TreeMap<>();
        for (Map<String, Object> record : list(data, "usage")) {
            String date = string(record.get("date"));
            if (!kind.equals(record.get("kind")) || number(record.get("projectId")) != projectId
                    || !date.startsWith(year + "-")) {
                continue;
            }
            double[] sums = months.computeIfAbsent(Integer.parseInt(date.substring(5, 7)), m -> new double[2]);
            sums[0] += decimal(record.get("hours"));
            sums[1] += decimal(record.get("cost"));
        }
        List<Object> answer = new ArrayList<>();
        months.forEach((month, sums) -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("projectId", projectId);
            row.put("year", year);
            row.put("month", month);
            if (!kind.equals("MATERIAL")) {
                row.put("hours", sums[0]);
            }
            row.put(costField, sums[1]);
            answer.add(row);
        });
        return answer;
    }

    /** Welder records of the project counted per discipline (WelderSummary). */
    private static List<Object> welderSummary(Map<String, Object> data, int projectId) {
        TreeMap<String, int[]> disciplines = new TreeMap<>();
        for (Map<String, Object> welder : list(data, "welders")) {
            if (number(welder.get("projectId")) != projectId) {
                continue;
            }
            int[] c = disciplines.computeIfAbsent(string(welder.get("discipline")), d -> new int[5]);
            String jcc = string(welder.get("jcc"));
            String result = string(welder.get("result"));
            c[0] += Boolean.TRUE.equals(welder.get("wqtCompleted")) ? 1 : 0;
            c[1] += jcc.equals("SUBMITTED") || jcc.equals("APPROVED") ? 1 : 0;
            c[2] += jcc.equals("APPROVED") ? 1 : 0;
            c[3] += result.equals("QUALIFIED") ? 1 : 0;
            c[4] += result.equals("DISQUALIFIED") ? 1 : 0;
        }
        List<Object> answer = new ArrayList<>();
        disciplines.forEach((discipline, c) -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("discipline", discipline);
            row.put("wqtCompleted", c[0]);
            row.put("jccSubmitted", c[1]);
            row.put("jccApproved", c[2]);
            row.put("qualified", c[3]);
            row.put("disqualified", c[4]);
            answer.add(row);
        });
        return answer;
    }

    // ---- employees ----

    /** Employees at a location and site; an empty location or site means all. */
    private static List<Map<String, Object>> employeesAt(Map<String, Object> data, String location, String site) {
        return list(data, "employees").stream()
                .filter(e -> location.isEmpty() || location.equals(e.get("location")))
                .filter(e -> site.isEmpty() || site.equals(e.get("site")))
                .collect(Collectors.toList());
    }

    /** Employees assigned to the project and marked available. */
    private static List<Map<String, Object>> availableEmployees(Map<String, Object> data, int projectId) {
        return list(data, "employees").stream()
                .filter(e -> number(e.get("projectId")) == projectId && Boolean.TRUE.equals(e.get("available")))
                .collect(Collectors.toList());
    }

    /** ChartData: the employees counted per value of the field, values in alphabetical order. */
    private static List<Object> counts(List<Map<String, Object>> employees, String field) {
        TreeMap<String, Integer> counts = new TreeMap<>();
        employees.forEach(e -> counts.merge(string(e.get(field)), 1, Integer::sum));
        List<Object> answer = new ArrayList<>();
        counts.forEach((value, count) -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("itemCount", count);
            row.put("itemValue", value);
            answer.add(row);
        });
        return answer;
    }

    /** ManPowerReportData: the project's employees counted per value of the field. */
    private static List<Object> manPower(Map<String, Object> data, int projectId, String field, String itemName) {
        List<Map<String, Object>> employees = list(data, "employees").stream()
                .filter(e -> number(e.get("projectId")) == projectId).collect(Collectors.toList());
        List<Object> answer = new ArrayList<>();
        for (Object count : counts(employees, field)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("nos", asMap(count).get("itemCount"));
            row.put("value", asMap(count).get("itemValue"));
            row.put("itemName", itemName);
            answer.add(row);
        }
        return answer;
    }

    /** LookupData of records with id and name. */
    private static List<Object> lookups(List<Map<String, Object>> records) {
        List<Object> answer = new ArrayList<>();
        for (Map<String, Object> record : records) {
            answer.add(lookup((int) number(record.get("id")), string(record.get("name"))));
        }
        return answer;
    }

    /** LookupData of the distinct values of a field, numbered from 1 in alphabetical order. */
    private static List<Object> lookupsOf(List<Map<String, Object>> employees, String field) {
        List<Object> answer = new ArrayList<>();
        for (String value : employees.stream().map(e -> string(e.get(field))).distinct().sorted().collect(Collectors.toList())) {
            answer.add(lookup(answer.size() + 1, value));
        }
        return answer;
    }

    private static Map<String, Object> lookup(int id, String value) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("value", value);
        return row;
    }

    /** EmployeeListData of the employees at a location and site with the trade. */
    private static List<Object> employeeList(Map<String, Object> data, String location, String site, String trade) {
        List<Object> answer = new ArrayList<>();
        for (Map<String, Object> e : employeesAt(data, location, site)) {
            if (!trade.equals(e.get("trade"))) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("site", string(e.get("site")));
            row.put("company", string(e.get("company")));
            row.put("fileNo", (int) number(e.get("fileNo")));
            row.put("name", string(e.get("name")));
            row.put("trade", string(e.get("trade")));
            row.put("location", string(e.get("location")));
            answer.add(row);
        }
        return answer;
    }

    /** EmployeeData of the employee whose number (company followed by file number) matches; "" if none. */
    private static Object employeeDetails(Map<String, Object> data, String employeeNumber) {
        for (Map<String, Object> e : list(data, "employees")) {
            if (!(string(e.get("company")) + (int) number(e.get("fileNo"))).equals(employeeNumber.trim())) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            for (String field : EMPLOYEE_FIELDS) {
                row.put(field, EMPLOYEE_INT_FIELDS.contains(field) ? (Object) (int) number(e.get(field)) : string(e.get(field)));
            }
            return row;
        }
        return "";
    }

    // ---- data file and JSON ----

    private Map<String, Object> load() {
        try {
            return asMap(Json.parse(Files.readString(dataFile, StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + dataFile, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : Map.of();
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> record, String key) {
        Object value = record.get(key);
        return value instanceof List ? (List<Map<String, Object>>) value : Collections.emptyList();
    }

    private static String string(Object value) {
        return value == null ? "" : value.toString();
    }

    private static long number(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    private static double decimal(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
    }

    private static Reply json(int status, Object value) {
        return new Reply(status, "application/json; charset=utf-8", Json.write(value));
    }

    /** Data answers come as {"response": ...}. */
    private static Reply response(Object value) {
        Map<String, Object> wrapper = new LinkedHashMap<>();
        wrapper.put("response", value);
        return json(200, wrapper);
    }

    /** A small JSON reader (objects to LinkedHashMap, arrays to ArrayList, numbers to Long or Double) and writer. */
    static final class Json {
        private final String text;
        private int pos;

        private Json(String text) {
            this.text = text;
        }

        static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.skipSpace();
            if (json.pos != text.length()) {
                throw json.error("end of input");
            }
            return value;
        }

        private Object value() {
            skipSpace();
            if (pos >= text.length()) {
                throw error("a value");
            }
            char c = text.charAt(pos);
            switch (c) {
                case '{': {
                    Map<String, Object> map = new LinkedHashMap<>();
                    pos++;
                    skipSpace();
                    if (peek('}')) {
                        return map;
                    }
                    do {
                        skipSpace();
                        String key = stringLiteral();
                        skipSpace();
                        expect(':');
                        map.put(key, value());
                        skipSpace();
                    } while (peek(','));
                    expect('}');
                    return map;
                }
                case '[': {
                    List<Object> list = new ArrayList<>();
                    pos++;
                    skipSpace();
                    if (peek(']')) {
                        return list;
                    }
                    do {
                        list.add(value());
                        skipSpace();
                    } while (peek(','));
                    expect(']');
                    return list;
                }
                case '"':
                    return stringLiteral();
                default:
                    for (String word : new String[]{"true", "false", "null"}) {
                        if (text.startsWith(word, pos)) {
                            pos += word.length();
                            return word.equals("null") ? null : Boolean.valueOf(word);
                        }
                    }
                    int start = pos;
                    while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) {
                        pos++;
                    }
                    String number = text.substring(start, pos);
                    if (number.isEmpty()) {
                        throw error("a value");
                    }
                    return number.matches("-?\\d+") ? (Object) Long.parseLong(number) : (Object) Double.parseDouble(number);
            }
        }

        private String stringLiteral() {
            expect('"');
            StringBuilder sb = new StringBuilder();
            while (pos < text.length()) {
                char c = text.charAt(pos++);
                if (c == '"') {
                    return sb.toString();
                }
                if (c != '\\') {
                    sb.append(c);
                    continue;
                }
                char e = text.charAt(pos++);
                switch (e) {
                    case 'n': sb.append('\n'); break;
                    case 't': sb.append('\t'); break;
                    case 'r': sb.append('\r'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'u': sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16)); pos += 4; break;
                    default: sb.append(e);
                }
            }
            throw error("closing quote");
        }

        private void skipSpace() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }

        private boolean peek(char c) {
            if (pos < text.length() && text.charAt(pos) == c) {
                pos++;
                return true;
            }
            return false;
        }

        private void expect(char c) {
            if (!peek(c)) {
                throw error("'" + c + "'");
            }
        }

        private IllegalArgumentException error(String expected) {
            return new IllegalArgumentException("JSON: expected " + expected + " at " + pos);
        }

        static String write(Object value) {
            StringBuilder sb = new StringBuilder();
            write(value, sb);
            return sb.toString();
        }

        private static void write(Object value, StringBuilder sb) {
            if (value == null || value instanceof Boolean) {
                sb.append(value);
            } else if (value instanceof Double || value instanceof Float) {
                sb.append(BigDecimal.valueOf(((Number) value).doubleValue()).toPlainString());
            } else if (value instanceof Number) {
                sb.append(((Number) value).longValue());
            } else if (value instanceof Map) {
                sb.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    sb.append(first ? "" : ",");
                    first = false;
                    write(String.valueOf(entry.getKey()), sb);
                    sb.append(':');
                    write(entry.getValue(), sb);
                }
                sb.append('}');
            } else if (value instanceof List) {
                sb.append('[');
                boolean first = true;
                for (Object item : (List<?>) value) {
                    sb.append(first ? "" : ",");
                    first = false;
                    write(item, sb);
                }
                sb.append(']');
            } else {
                sb.append('"');
                for (char c : value.toString().toCharArray()) {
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
    }
}
