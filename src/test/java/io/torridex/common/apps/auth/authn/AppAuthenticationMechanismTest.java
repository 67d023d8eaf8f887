/*
 * Checks that a cached access token expires at the earlier of two times: the configured lifetime,
 * or the token's own exp less the offset.
 */
package io.torridex.common.apps.auth.authn;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Base64;

import org.junit.jupiter.api.Test;

class AppAuthenticationMechanismTest {

    /**
     * Builds a three-part, dot-separated token whose middle part is the unpadded base64url JSON
     * object holding only exp.
     */
    static String token(long exp) {
        return "h." + Base64.getUrlEncoder().withoutPadding().encodeToString(("{\"exp\":" + exp + "}").getBytes(StandardCharsets.UTF_8)) + ".s";
    }

    @Test
    void cachedTokenExpiresAfterTheConfiguredTimeButBeforeTheTokenItself() {
        AppAuthenticationMechanism mechanism = new AppAuthenticationMechanism();
        mechanism.accessTokenExpiration = 10;
        mechanism.accessTokenExpirationOffset = 10;
        // With both settings at 10, a token with exp now+3600 expires at now+600, because exp less
        // 10 (now+3590) is later. A token with exp now+60 expires at now+50. Two seconds of slack
        // cover the clock moving between calls.
        long now = Instant.now().getEpochSecond();

        Instant longLived = mechanism.expiry(token(now + 3600));
        assertTrue(Math.abs(longLived.getEpochSecond() - (now + 600)) <= 2, longLived.toString());

        Instant shortLived = mechanism.expiry(token(now + 60));
        assertTrue(Math.abs(shortLived.getEpochSecond() - (now + 50)) <= 2, shortLived.toString());
    }
}
