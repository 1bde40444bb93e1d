/*
 * Detects listed words in text with a character trie of nested HashMaps built from the classpath
 * file sensitive-words.txt. The constructor reads that file once, trimming each line and skipping
 * blank ones, and addWord adds one map level per character, marking each word end with the isEnd
 * key. isContaintSensitiveWord runs checkSensitiveWord from every start index and returns true at
 * the first match. getSensitiveWordFilter builds the single shared instance lazily under the class
 * lock.
 */
package gz.lp.common.core.utils.keyword;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 敏感词过滤（DFA），词库为 classpath 下的 sensitive-words.txt，每行一个词
 */
public class SensitiveWordFilter {
    /** 最小匹配 */
    public static final int MIN_MATCH_TYPE = 1;

    /**
     * A String key cannot collide with the Character keys that lead to child nodes.
     */
    private static final String IS_END = "isEnd";

    private static SensitiveWordFilter instance;

    private final Map<Object, Object> wordMap = new HashMap<>();

    private SensitiveWordFilter() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                SensitiveWordFilter.class.getResourceAsStream("/sensitive-words.txt"), StandardCharsets.UTF_8))) {
            reader.lines().map(String::trim).filter(word -> !word.isEmpty()).forEach(this::addWord);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized SensitiveWordFilter getSensitiveWordFilter() {
        if (instance == null) {
            instance = new SensitiveWordFilter();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    private void addWord(String word) {
        Map<Object, Object> node = wordMap;
        for (char c : word.toCharArray()) {
            node = (Map<Object, Object>) node.computeIfAbsent(c, k -> new HashMap<>());
        }
        node.put(IS_END, true);
    }

    /**
     * 是否包含敏感词
     * @param matchType 1：最小匹配，2：最大匹配
     */
    public boolean isContaintSensitiveWord(String text, int matchType) {
        for (int i = 0; i < text.length(); i++) {
            if (checkSensitiveWord(text, i, matchType) > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 从 beginIndex 开始匹配，返回敏感词长度，未匹配返回 0
     */
    @SuppressWarnings("unchecked")
    private int checkSensitiveWord(String text, int beginIndex, int matchType) {
        Map<Object, Object> node = wordMap;
        int length = 0;
        for (int i = beginIndex; i < text.length(); i++) {
            // Descends one level per character: with the word ab and the text xab, starting at
            // index 1 reaches a, then b, sees isEnd and returns 2.
            node = (Map<Object, Object>) node.get(text.charAt(i));
            if (node == null) {
                break;
            }
            if (node.containsKey(IS_END)) {
                length = i - beginIndex + 1;
                // Minimal matching stops at the shortest word found; any other type keeps going,
                // so with words ab and abc the text abc gives 2 or 3.
                if (matchType == MIN_MATCH_TYPE) {
                    break;
                }
            }
        }
        return length;
    }
}
