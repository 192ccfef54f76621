package com.ef.configmanager;

import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.utils.ConfigurationFiles;
import com.raldanor.common.utils.log.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for config manager operations
 */
public final class ConfigManagerUtils
{

  private static final String PLUGIN_NAME = "config-manager";

  // error constants
  public static final String CONFIG_MANAGER_ERROR = "Config Manager Error";

  // schema-related constants
  public static final String SCHEMA_BASE_DIR = "plugins/config-manager/conf";

  // PID file paths for live configuration
  public static final String SERVER_PID_FILE_PATH   = "tomcat/catalina.pid";
  public static final String PROXY_PID_FILE_PATH    = "ef.proxy.pid";
  public static final String AGENT_PID_FILE_PATH    = "agent.remote.pid";
  public static final String SHELL_PID_FILE_PATH    = "ef.shell.pid";
  public static final String DERBY_PID_FILE_PATH    = "derby/derby.pid";

  // history constants
  public static final String HISTORY_FILENAME_PREFIX  = "save-";
  public static final String HISTORY_FILENAME_SUFFIX  = ".json";
  public static final String HISTORY_FILENAME_TIMESTAMP_PATTERN = "yyyy-MM-dd_HH-mm-ss";

  // pattern constants
  public static final Pattern PARAM_PATTERN = Pattern.compile("^\\s*(#?)\\s*([A-Za-z0-9._]+)\\s*=\\s*(.*?)\\s*(?:#.*)?$");
  /**
   * For PARAM_PATTERN, group 1 is an optional leading '#', group 2 the name and group 3 the value.
   * The value is lazy, so trailing blanks and any trailing '#...' are dropped, and a '#' ends the
   * value. Example: "  # a.b = x y # note" gives "#", "a.b" and "x y".
   */
  public static final int PARAM_PATTERN_VALUE_GROUP = 3;

  public static final Pattern MULTI_LINE_PARAM_PATTERN =
      Pattern.compile("^[ \\t]*(#?)[ \\t]*([A-Za-z0-9._]+)[ \\t]*=[ \\t]*([\"'])((?:[^\"'\\\\]|\\\\.)*?)\\3", Pattern.DOTALL);
  /**
   * Group 3 holds the opening quote and \3 requires the same quote to close it. With DOTALL, group
   * 4 may span lines. Inside it, any quote must be backslash-escaped. [ \t] rather than \s keeps
   * the name and '=' on the first line. Text after the closing quote is not part of the match.
   */
  public static final int MULTI_LINE_PARAM_PATTERN_VALUE_GROUP = 4;

  /**
   * Group 1 is everything after the first '#'. Callers trim it.
   */
  private static final Pattern COMMENT_PATTERN = Pattern.compile("^\\s*#(.*)$");

  // JSON formatting constants
  public static final int JSON_INDENT_FACTOR = 2;

  // file permissions constants
  public static final String DEFAULT_FILE_PERMISSIONS = "rwxrwxr-x";

  /**
   * Get the plugin name
   * @return PLUGIN_NAME
   */
  public static String getPluginName() {
    return PLUGIN_NAME;
  }


  /**
   * Creates the parent directories if needed, checks if the given file exists in the file system,
   * ensures the file is writable, and writes (overwrites!) the content.
   * A Java exception will be thrown if the string cannot be written.
   *
   * @param target full path to the file to write
   * @param content the string (file content) to write
   * @param log the log used to report errors
   *
   * @throws EFErrorException if the string cannot be written
   */
  public static void writeFile(Path target, String content, Log log) throws EFErrorException {

    // create directories if they don't exist
    try {
      Files.createDirectories(target.getParent());
    } catch (IOException e) {
      String message = "Cannot create directories for target file: " + target;
      log.error(message);
      throw new EFErrorException(CONFIG_MANAGER_ERROR, message);
    }

    // The parent directories may now exist, but a missing file is reported as an error and not
    // created, so the CREATE option below never takes effect after this check.
    boolean targetExisted = Files.exists(target);

    if (!targetExisted) {
      String message = "Target file does not exist: " + target;
      log.error(message);
      throw new EFErrorException(CONFIG_MANAGER_ERROR, message);
    }

    if (!Files.isWritable(target)) {
      String message = "EF Portal Server cannot write to: " + target + " (permission denied)";
      log.error(message);
      throw new EFErrorException(CONFIG_MANAGER_ERROR, message);
    }

    // the target file is writable: write the file
    try {
      Files.write(target, content.getBytes(StandardCharsets.UTF_8),
          StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE);

    } catch (IOException e) {
      String message = "Cannot write to target file: " + target;
      log.error(message);
      throw new EFErrorException(CONFIG_MANAGER_ERROR, message);
    }
  }

  /**
   * Example: ("p", "f.conf", "a.b") gives "p:f.conf:a.b".
   */
  public static String buildParamUid(String plugin, String paramConfigFile, String paramName) {
    return String.format("%s:%s:%s", plugin, paramConfigFile, paramName);
  }

  /**
   * A null value is never quoted. '\r' is not checked, because renderParam normalizes newlines
   * first.
   */
  public static boolean needsQuotes(String v) {
    if (v == null) return false;
    return v.contains("\n") || v.contains(" ") || v.contains("\t") || v.contains("\"") || v.contains("'") || v.contains("#");
  }

  /**
   * Backslashes must be escaped before quotes. Otherwise the backslash added in front of each
   * quote would be doubled too. Example: a"b\ becomes a\"b\\. Single quotes are escaped as well,
   * because the multi-line pattern requires every quote inside the value to be escaped.
   */
  public static String escapeForQuotes(String str) {
    if (str == null) return "";
    // Escape backslash first, then double and single quotes
    return str.replace("\\","\\\\").replace("\"","\\\"").replace("'","\\'");
  }

  /**
   * Render a "name=value" string, wrapping value in double quotes
   * if it contains newlines, whitespace, quotes or '#'. The returned string has no comment
   * prefix and does not include any Save logic.
   *
   * @param name param name
   * @param value param value
   * @return rendered param string
   */
  public static String renderParam(String name, String value) {
    // The value is trimmed first, so surrounding whitespace is lost. Null renders as "name=".
    // Example: " a b " renders as name="a b".
    String normalizedValue = normalizeValue(value);
    if(needsQuotes(normalizedValue)) {
      return name + "=\"" + escapeForQuotes(normalizedValue) + "\"";
    } else {
      return name + "=" + normalizedValue;
    }
  }

  /**
   * Reads the content of the file at the given path and returns it as a JSONObject.
   *
   * @param filePath The file path as a String.
   * @return The JSONObject from the file.
   *
   * @throws IOException If an I/O error occurs reading from the file or a malformed or unmappable byte sequence is read.
   * @throws JSONException If the file does not contain valid JSON.
   */
  public static JSONObject readJsonFile(String filePath) throws IOException, JSONException {
    // A missing file fails here with IOException, before any JSON parsing.
    String content = readFileIfExists(Paths.get(filePath));
    return new JSONObject(content);
  }


  /**
   * Reads the content of the file at the given path only if the file exists.
   * Throws a {@link IOException} if the file does not exist.
   *
   * @param filePath The file path.
   * @return The file content as a String.
   * @throws IOException If an I/O error occurs reading from the file or a malformed or unmappable byte
   * sequence is read or the file does not exist.
   */
  public static String readFileIfExists(Path filePath) throws IOException {
    if (!Files.exists(filePath)) {
      throw new IOException("File does not exist: " + filePath);
    }
    return new String(Files.readAllBytes(filePath), StandardCharsets.UTF_8);
  }


  /**
   * Normalizes line endings to LF.
   */
  public static String normalizeNewlines(String str) {
    // CRLF must be replaced before lone CR. Otherwise "\r\n" would turn into two line breaks.
    return str.replace("\r\n", "\n").replace("\r", "\n");
  }

  /**
   * Normalize a raw value string: convert to LF newlines and trim
   */
  public static String normalizeValue(String value) {
    if (value == null) {
      return "";
    }
    return normalizeNewlines(value).trim();
  }

  /**
   * Unquote a configuration file value if it is quoted and unescape common escapes.
   *
   * @param value raw value string
   * @return unquoted value
   */
  public static String unquoteAndUnescape(String value) {
    if (value == null) {
      return "";
    }
    String str = value.trim();
    // The outer quotes are stripped only when both ends hold the same quote and there are at least
    // two characters, so a lone " is kept. Unescaping below also runs on unquoted values. Example:
    // 'a\"b' gives a"b.
    if (str.length() >= 2 &&
        ((str.startsWith("\"") && str.endsWith("\"")) ||
            (str.startsWith("'") && str.endsWith("'")))) {
      str = str.substring(1, str.length() - 1);
    }
    // unescape quotes and backslashes in the quoted form
    return str.replace("\\\"", "\"").replace("\\'", "'").replace("\\\\","\\");
  }


  /**
   * Parses a configuration file content into a list of {@link ConfigParam} objects.
   *
   * @param plugin the name of the plugin or component
   * @param configFile the name of the configuration file
   * @param type the configuration file type (GLOBAL or PLUGIN)
   * @param content the raw content of the file
   * @param parseComments whether to extract comments for non-parameter lines
   * @return a list of parsed {@link ConfigParam} objects
   */
  public static List<ConfigParam> parseConfig(String plugin, String configFile, ConfigurationFiles.Type type, String content, boolean parseComments) {
    List<ConfigParam> configParams = new ArrayList<>();
    if (content == null || content.isEmpty()) return configParams;

    List<String> currentComments = new ArrayList<>();

    // Normalize line endings to LF
    String normalizedContent = normalizeNewlines(content);
    // The -1 limit keeps trailing empty lines. They only reset pending comments.
    String[] lines = normalizedContent.split("\n", -1);

    for (int i = 0; i < lines.length; i++) {
      String line = lines[i];
      String trimmedLine = line.trim();

      // Reset comments on empty lines
      if (trimmedLine.isEmpty()) {
        // Only comment lines directly above a parameter, with no blank line between, are attached
        // to it.
        currentComments.clear();
        continue;
      }

      // matchParam will decide if it has parameter and how many lines the parameter consumes
      // we always try to match a parameter from the current line onwards
      String remainingContent = String.join("\n", Arrays.copyOfRange(lines, i, lines.length));

      ConfigParam param = matchParam(plugin, configFile, remainingContent, type);
      if (param != null) {
        // A copy is needed because the shared list is cleared right after.
        param.setComments(new ArrayList<>(currentComments));
        configParams.add(param);
        currentComments.clear();

        // compute how many lines were consumed by the matched raw text and advance index
        int linesInMatch = param.getRawText().split("\n", -1).length - 1;
        i += linesInMatch;
        continue;
      }

      // not a parameter; if allowed and the line is a comment, remember it
      if (parseComments) {
        // Commented-out parameters such as "#a=b" have already matched as parameters above, so
        // only other '#' lines reach this check. Non-comment lines that are not parameters are
        // skipped without clearing pending comments.
        Matcher commentMatcher = COMMENT_PATTERN.matcher(line);
        if (commentMatcher.matches()) {
          String comment = commentMatcher.group(1).trim();
          currentComments.add(comment);
        }
      }
    }

    return configParams;
  }


  /**
   * Tries to match a configuration parameter from the content block.
   * Returns a {@link ConfigParam} instance if a match is found, null otherwise.
   *
   * @param plugin the name of the plugin or component
   * @param configFile the name of the configuration file
   * @param content the content block (may include multiline values)
   * @param type the configuration file type (GLOBAL or PLUGIN)
   * @return a {@link ConfigParam} object or null if no match is found
   */
  public static ConfigParam matchParam(String plugin, String configFile, String content, ConfigurationFiles.Type type) {
    if (StringUtils.isBlank(content)) return null;

    // try multi-line quoted parameter
    Matcher multiLineParamMatcher = MULTI_LINE_PARAM_PATTERN.matcher(content);
    // A match is accepted only at offset 0. This stops a quoted value further down from being
    // attributed to the current line.
    if (multiLineParamMatcher.find() && multiLineParamMatcher.start() == 0) {
      String rawText = content.substring(0, multiLineParamMatcher.end());
      return createConfigParam(plugin, configFile, multiLineParamMatcher, rawText, MULTI_LINE_PARAM_PATTERN_VALUE_GROUP, type);
    }

    // fallback to single-line parameter
    int newlineIndex = content.indexOf('\n');
    String firstLine = (newlineIndex != -1) ? content.substring(0, newlineIndex) : content;

    Matcher paramMatcher = PARAM_PATTERN.matcher(firstLine);
    if (paramMatcher.matches()) {
      return createConfigParam(plugin, configFile, paramMatcher, firstLine, PARAM_PATTERN_VALUE_GROUP, type);
    }

    return null;
  }

  /**
   * Helper method to create a {@link ConfigParam} from a matcher.
   *
   * @param plugin the plugin name
   * @param configFile the configuration file name
   * @param matcher the regex matcher
   * @param rawText the full raw text of the parameter
   * @param valueGroup the regex group that contains the parameter value
   * @param type the configuration file type (GLOBAL or PLUGIN)
   * @return a {@link ConfigParam} instance
   */
  private static ConfigParam createConfigParam(String plugin, String configFile, Matcher matcher, String rawText, int valueGroup, ConfigurationFiles.Type type) {
    String isCommentedStr = matcher.group(1);
    String paramName = matcher.group(2).trim();
    // Group 1 always takes part in the match (it may be empty), so an empty string means not
    // commented.
    boolean isCommented = isCommentedStr != null && !isCommentedStr.isEmpty();

    // if the parameter is commented, set the value to an empty string
    // otherwise, unquote and unescape the value
    String value = isCommented ? "" : unquoteAndUnescape(matcher.group(valueGroup));

    ConfigParam param = new ConfigParam(plugin, configFile, paramName, new ArrayList<>(), isCommented);
    // Only the slot for this type is set. The other slot stays "".
    param.setValue(type, value);
    param.setRawText(rawText);

    return param;
  }

  public static String getConfigManagerDataRoot(String efDataRoot) {
    return efDataRoot + File.separator + "plugins" + File.separator + "config-manager";
  }

  public static Path getHistoryDir(String efDataRoot) {
    return Paths.get(getConfigManagerDataRoot(efDataRoot), "save-history");
  }

  /**
   * The start time is the PID file's modification time in epoch millis. 0 means no PID file, i.e.
   * the component is not running. pidFilePath is resolved under efLogDir, e.g. efLogDir +
   * "/tomcat/catalina.pid".
   */
  public static long getComponentStartTime(String efLogDir, String pidFilePath, Log log)
    throws EFErrorException
  {
    Path path = Paths.get(efLogDir + File.separator + pidFilePath);

    if (!Files.exists(path)) {
      return 0; // component not active
    }

    FileTime startTime;
    try {
      startTime = Files.getLastModifiedTime(path);
    } catch (IOException e) {
      String message = "Error retrieving last modification information from the component PID file: " + path.toAbsolutePath();
      log.error(message, e);
      throw new EFErrorException(ConfigManagerUtils.CONFIG_MANAGER_ERROR, message);
    }

    return startTime.toMillis();
  }

}
