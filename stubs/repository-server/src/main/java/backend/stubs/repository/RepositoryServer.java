/*
 * Stand-in for the repository / test-case service behind the Feign interfaces of 022_api
 * (ProjectControllerApi, PullRequestsControllerApi, TestCaseControllerApi) and 024_api
 * (FileControllerApi); the real service is not available here. A JDK HttpServer on 127.0.0.1 over an
 * in-memory store of projects, each with branches of files (name -> text) and pull requests:
 *   POST /project, GET|DELETE /project/{repoName}
 *   POST /{repoName}/pull-request, POST /{repoName}/pull-request/{id}/merge
 *   POST|PUT /{repoName}/{branch}/file, GET /{repoName}/files, GET /{repoName}/file?fileName=
 *   POST|PUT /{repoName}/file (the default branch, master)
 * Writing to a branch that does not exist yet creates it from master; merging a pull request copies
 * the source branch's files onto the target branch. Errors answer {"message": ...} with 400/404/409.
 */
package backend.stubs.repository;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RepositoryServer {

    private static final String DEFAULT_BRANCH = "master";

    /** A failure answered with its status and {"message": ...}. */
    private static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Project {
        String description;
        final Map<String, Map<String, String>> branches = new TreeMap<>();
        final Map<Long, JsonObject> pullRequests = new LinkedHashMap<>();
        long nextPullRequestId = 1;
    }

    /** One call: its path groups, query and JSON body. */
    private static final class Req {
        Matcher path;
        Map<String, String> query = new LinkedHashMap<>();
        JsonObject body;

        String group(int i) {
            return URLDecoder.decode(path.group(i), StandardCharsets.UTF_8);
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final int status;
        final Function<Req, JsonElement> handler;

        Route(String method, String pattern, int status, Function<Req, JsonElement> handler) {
            this.method = method;
            this.pattern = Pattern.compile(pattern);
            this.status = status;
            this.handler = handler;
        }
    }

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Project> projects = new TreeMap<>();

    private RepositoryServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        routes.add(new Route("POST", "/project", 201, this::initProject));
        routes.add(new Route("GET", "/project/([^/]+)", 200, r -> projectView(r.group(1))));
        routes.add(new Route("DELETE", "/project/([^/]+)", 200, this::deleteProject));
        routes.add(new Route("POST", "/([^/]+)/pull-request", 201, this::createPullRequest));
        routes.add(new Route("POST", "/([^/]+)/pull-request/(\\d+)/merge", 200, this::mergePullRequest));
        routes.add(new Route("GET", "/([^/]+)/files", 200, this::allFiles));
        routes.add(new Route("GET", "/([^/]+)/file", 200, this::singleFile));
        routes.add(new Route("POST", "/([^/]+)/file", 201, r -> writeFile(r, r.group(1), DEFAULT_BRANCH, false)));
        routes.add(new Route("PUT", "/([^/]+)/file", 200, r -> writeFile(r, r.group(1), DEFAULT_BRANCH, true)));
        routes.add(new Route("POST", "/([^/]+)/([^/]+)/file", 201, r -> entity(writeFile(r, r.group(1), r.group(2), false), 201, "CREATED")));
        routes.add(new Route("PUT", "/([^/]+)/([^/]+)/file", 200, r -> entity(writeFile(r, r.group(1), r.group(2), true), 200, "OK")));
        server.createContext("/", this::serve);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port (see getPort). */
    public static RepositoryServer start(int port) throws IOException {
        RepositoryServer stub = new RepositoryServer(port);
        stub.server.start();
        return stub;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        RepositoryServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8093);
        System.out.println("Repository stand-in listening on http://127.0.0.1:" + stub.getPort());
    }

    private JsonElement initProject(Req r) {
        String repoName = required(r.body, "repoName");
        if (projects.containsKey(repoName)) {
            throw new Failure(409, "project " + repoName + " exists");
        }
        Project project = new Project();
        project.description = text(r.body, "description");
        project.branches.put(DEFAULT_BRANCH, new TreeMap<>());
        projects.put(repoName, project);
        JsonObject answer = new JsonObject();
        answer.addProperty("repoName", repoName);
        answer.addProperty("defaultBranch", DEFAULT_BRANCH);
        answer.addProperty("message", "project " + repoName + " initialized");
        return answer;
    }

    private JsonElement projectView(String repoName) {
        Project project = project(repoName);
        JsonObject answer = new JsonObject();
        answer.addProperty("repoName", repoName);
        answer.addProperty("description", project.description);
        answer.addProperty("defaultBranch", DEFAULT_BRANCH);
        JsonArray branches = new JsonArray();
        project.branches.keySet().forEach(branches::add);
        answer.add("branches", branches);
        answer.addProperty("pullRequests", project.pullRequests.size());
        return answer;
    }

    private JsonElement deleteProject(Req r) {
        project(r.group(1));
        projects.remove(r.group(1));
        JsonObject answer = new JsonObject();
        answer.addProperty("repoName", r.group(1));
        answer.addProperty("deleted", true);
        return answer;
    }

    private JsonElement createPullRequest(Req r) {
        Project project = project(r.group(1));
        String source = required(r.body, "sourceBranch");
        String target = text(r.body, "targetBranch") == null ? DEFAULT_BRANCH : text(r.body, "targetBranch");
        branch(project, source);
        branch(project, target);
        if (source.equals(target)) {
            throw new Failure(400, "source and target branch are the same");
        }
        JsonObject pullRequest = new JsonObject();
        pullRequest.addProperty("id", project.nextPullRequestId);
        pullRequest.addProperty("title", text(r.body, "title"));
        pullRequest.addProperty("sourceBranch", source);
        pullRequest.addProperty("targetBranch", target);
        pullRequest.addProperty("status", "OPEN");
        project.pullRequests.put(project.nextPullRequestId++, pullRequest);
        return pullRequest;
    }

    private JsonElement mergePullRequest(Req r) {
        Project project = project(r.group(1));
        long id = Long.parseLong(r.group(2));
        JsonObject pullRequest = project.pullRequests.get(id);
        if (pullRequest == null) {
            throw new Failure(404, "no pull request " + id);
        }
        if (!"OPEN".equals(pullRequest.get("status").getAsString())) {
            throw new Failure(409, "pull request " + id + " is " + pullRequest.get("status").getAsString());
        }
        Map<String, String> source = branch(project, pullRequest.get("sourceBranch").getAsString());
        String targetName = pullRequest.get("targetBranch").getAsString();
        branch(project, targetName).putAll(source);
        pullRequest.addProperty("status", "MERGED");
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.addProperty("merged", true);
        answer.addProperty("message", source.size() + " file(s) merged into " + targetName);
        return answer;
    }

    private JsonElement allFiles(Req r) {
        JsonArray files = new JsonArray();
        branch(project(r.group(1)), DEFAULT_BRANCH).forEach((name, content) -> files.add(file(name, content, null)));
        return files;
    }

    private JsonElement singleFile(Req r) {
        String fileName = r.query.get("fileName");
        if (fileName == null) {
            throw new Failure(400, "fileName is required");
        }
        String content = branch(project(r.group(1)), DEFAULT_BRANCH).get(fileName);
        if (content == null) {
            throw new Failure(404, "no file " + fileName);
        }
        return file(fileName, content, null);
    }

    /** Creates (update false) or replaces (update true) a file; answers the file with its branch. */
    private JsonObject writeFile(Req r, String repoName, String branchName, boolean update) {
        Project project = project(repoName);
        String fileName = required(r.body, "fileName");
        String content = text(r.body, "content") == null ? "" : text(r.body, "content");
        Map<String, String> branch = project.branches.get(branchName);
        if (branch == null) {
            branch = new TreeMap<>(project.branches.get(DEFAULT_BRANCH));
            project.branches.put(branchName, branch);
        }
        if (update && !branch.containsKey(fileName)) {
            throw new Failure(404, "no file " + fileName + " on " + branchName);
        }
        if (!update && branch.containsKey(fileName)) {
            throw new Failure(409, "file " + fileName + " exists on " + branchName);
        }
        branch.put(fileName, content);
        return file(fileName, content, branchName);
    }

    private static JsonObject file(String fileName, String content, String branch) {
        JsonObject file = new JsonObject();
        file.addProperty("fileName", fileName);
        file.addProperty("content", content);
        if (branch != null) {
            file.addProperty("branch", branch);
        }
        return file;
    }

    /** The shape of a Spring ResponseEntity: status name and code, and the body. */
    private static JsonObject entity(JsonObject body, int code, String status) {
        // Unlike a Spring ResponseEntity as Jackson writes it, which also carries a headers
        // object, this stub sends only statusCode, statusCodeValue and body.
        JsonObject entity = new JsonObject();
        entity.addProperty("statusCode", status);
        entity.addProperty("statusCodeValue", code);
        entity.add("body", body);
        return entity;
    }

    private Project project(String repoName) {
        Project project = projects.get(repoName);
        if (project == null) {
            throw new Failure(404, "no project " + repoName);
        }
        return project;
    }

    private static Map<String, String> branch(Project project, String name) {
        Map<String, String> branch = project.branches.get(name);
        if (branch == null) {
            throw new Failure(404, "no branch " + name);
        }
        return branch;
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        int status;
        JsonElement answer;
        try {
            Req req = new Req();
            Route route = null;
            String path = exchange.getRequestURI().getRawPath();
            for (Route candidate : routes) {
                Matcher m = candidate.pattern.matcher(path);
                if (candidate.method.equals(exchange.getRequestMethod()) && m.matches()) {
                    route = candidate;
                    req.path = m;
                    break;
                }
            }
            if (route == null) {
                throw new Failure(404, "no such path: " + exchange.getRequestMethod() + " " + path);
            }
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    req.query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                            kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            try {
                req.body = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            } catch (JsonParseException | IllegalStateException e) {
                throw new Failure(400, "JSON object expected");
            }
            answer = route.handler.apply(req);
            status = route.status;
        } catch (Failure e) {
            status = e.status;
            JsonObject error = new JsonObject();
            error.addProperty("message", e.getMessage());
            answer = error;
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    private static String required(JsonObject body, String name) {
        String value = text(body, name);
        if (value == null || value.isEmpty()) {
            throw new Failure(400, name + " is required");
        }
        return value;
    }
}
