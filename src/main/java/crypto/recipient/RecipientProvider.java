package crypto.recipient;

import org.spongycastle.cms.Recipient;
import org.spongycastle.cms.RecipientId;

/**
 * Describes an object that provides {@link org.spongycastle.cms.Recipient}
 *
 */
public interface RecipientProvider
{
    /**
     * Supplies a CMS recipient together with the id that identifies it.
     */
    Recipient getRecipient();
    RecipientId getRecipientId();
}
