/*
 * Wraps ErrorFormatChecker.check as an invokable use case, so callers can write useCase(json).
 */
package unnamed

import org.json.JSONObject

/** Checks one answer body for the server's error formats (see [ErrorFormatChecker]). */
class HandleErrorFormatUseCase {
    operator fun invoke(json: JSONObject) = ErrorFormatChecker.check(json)
}
