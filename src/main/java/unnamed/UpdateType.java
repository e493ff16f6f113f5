package unnamed;

/**
 * How strongly an app update is requested.
 */
public enum UpdateType {
    // 一般更新
    Normal,
    // 強制更新
    ForceUpdate,
    // 建議更新
    SuggestUpdate
}
