/*
 * Keeps the UserRepository given at construction in a public final field of this BaseModel
 * subclass.
 */
package unnamed;

import com.soltafen.merchant.api.repository.UserRepository;

public final class AccountRepository extends BaseModel {
    public final UserRepository userRepository;

    public AccountRepository(UserRepository userRepository) {
        this.userRepository = userRepository;
    }
}
