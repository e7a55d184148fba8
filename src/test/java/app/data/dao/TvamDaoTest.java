package app.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.wellevo.tvamapp.tvamDB.AppDatabase;
import com.wellevo.tvamapp.yblUpiApp.model.request.TvamUpiPaymentResponseData;
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUpiMasterDataDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** What the app's database gives back after the writes the payment and master-data jobs make. */
@RunWith(RobolectricTestRunner.class)
public class TvamDaoTest {

    private AppDatabase db;
    private TvamDao dao;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        dao = db.getDao();
    }

    @After
    public void close() {
        db.close();
    }

    private static TvamUpiPaymentResponseData payment(String tvamRefId) {
        return new TvamUpiPaymentResponseData(tvamRefId, "SRC1", "CUST1", "YBL1", "ORD1", "250.00",
                "2024-05-01", "S", "Success", "00", "AP1", "payer@bank", "NPCI1", "C1", "1234", "IFSC0001",
                "Ravi", "9999999999", "", "", "", "", "", "", "", "", "", "",
                "P2M", "PAY", "tvamUPIPayment", "Consultation", "BK1", "TO1", "R1");
    }

    @Test
    public void paymentLoggedByThePaymentScreenIsWhatTheUploadReadsUntilDeleted() {
        dao.insertPaymentResponse(payment("REF1"));

        List<TvamUpiPaymentResponseData> pending = dao.getUpiPaymentResponses("tvamUPIPayment");
        assertEquals(1, pending.size());
        assertEquals(payment("REF1"), pending.get(0));

        dao.deleteUpiPaymentByRef("REF1");
        assertTrue(dao.getUpiPaymentResponses("tvamUPIPayment").isEmpty());
    }

    @Test
    public void masterValueIsFoundByTypeAndId() {
        dao.insertUpiMasterData(new GetUpiMasterDataDetails("1", "tvamSupport", "EmailID", "help@example.com", "Y", "2024-01-01"));
        dao.insertUpiMasterData(new GetUpiMasterDataDetails("2", "YesBankSupport", "EmailID", "bank@example.com", "Y", "2024-01-01"));

        assertEquals("help@example.com", dao.findValue("tvamSupport", "EmailID"));
        assertEquals("bank@example.com", dao.findValue("YesBankSupport", "EmailID"));
    }
}
