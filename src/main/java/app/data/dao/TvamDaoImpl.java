/*
 * Stores and reads the app's local tables through Room: three payment-response tables, a
 * scan-and-pay table, a collect-inbox table, two master-data tables, operators, circles, modules,
 * quick links, features and the PlusButtonSearch option list. The constructor builds one insertion
 * adapter per entity type and one shared DELETE statement per delete method. The public methods
 * borrow these objects, run them inside a transaction on __db and give them back in a finally
 * block. Every read follows the same path: acquire a pooled RoomSQLiteQuery, bind arguments from
 * index 1, open a cursor through DBUtil, look up column positions by name once, copy each row into
 * a new model object, then close the cursor and release the query. Most methods block on the
 * calling thread, but operators, circles and the full option list are read as suspend calls
 * through CoroutinesRoom.execute. Keyword search returns a Flow that queries again whenever
 * PlusButtonSearch changes.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellevo.tvamapp.mvvm.models.response.CircleDetail;
import com.wellevo.tvamapp.mvvm.models.response.Feature;
import com.wellevo.tvamapp.mvvm.models.response.FeatureData;
import com.wellevo.tvamapp.mvvm.models.response.OperatorDetail;
import com.wellevo.tvamapp.mvvm.models.response.QuickLink;
import com.wellevo.tvamapp.mvvm.models.response.SubPriorityData;
import com.wellevo.tvamapp.mvvm.models.response.TvamModule;
import com.wellevo.tvamapp.teleMedicineApp.model.response.GetGeneralMasterDataResponseList;
import com.wellevo.tvamapp.tvamDB.typeConverters.TvamModuleConverters;
import com.wellevo.tvamapp.yblUpiApp.model.request.CollectInboxResponseRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.ScanAndPayResponseRequest;
import com.wellevo.tvamapp.yblUpiApp.model.request.TvamUpiPaymentResponseData;
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUpiMasterDataDetails;
import com.wellevo.tvamapp.yblUpiApp.model.response.UpiTransactionResponseObject;
import com.google.gson.Gson;

import app.options.OptionItem;

import converters.FeatureDataConverter;
import converters.FeatureDataReadToken;
import converters.FeatureDataWriteToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

/**
 * Every adapter and shared statement is bound to __db when it is built, so one instance works with
 * that one database only. The fields are public final: other code can read them, but each is
 * assigned once, either in the constructor or by its initializer.
 */
@SuppressWarnings("unchecked")
public final class TvamDaoImpl implements TvamDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against.
   * Transactions are begun and ended on this object directly, so each write here either opens a
   * transaction on it or joins one that is already open on the same thread.
   */
  public final RoomDatabase __db;

  /**
   * Insertion adapters, one per entity type. Each pairs an INSERT string with a bind method that
   * copies one object's values into the numbered placeholders. The nth column in the SQL list is
   * filled by bind index n, so the column list and the bind indices must always change together.
   */
  public final EntityInsertionAdapter<UpiTransactionResponseObject> __insertionAdapterOfUpiTransactionResponseObject;

  public final EntityInsertionAdapter<TvamUpiPaymentResponseData> __insertionAdapterOfTvamUpiPaymentResponseData;

  public final EntityInsertionAdapter<ScanAndPayResponseRequest> __insertionAdapterOfScanAndPayResponseRequest;

  public final EntityInsertionAdapter<GetUpiMasterDataDetails> __insertionAdapterOfGetUpiMasterDataDetails;

  public final EntityInsertionAdapter<GetGeneralMasterDataResponseList> __insertionAdapterOfGetGeneralMasterDataResponseList;

  public final EntityInsertionAdapter<CollectInboxResponseRequest> __insertionAdapterOfCollectInboxResponseRequest;

  public final EntityInsertionAdapter<OperatorDetail> __insertionAdapterOfOperatorDetail;

  public final EntityInsertionAdapter<CircleDetail> __insertionAdapterOfCircleDetail;

  public final EntityInsertionAdapter<TvamModule> __insertionAdapterOfTvamModule;

  public final EntityInsertionAdapter<QuickLink> __insertionAdapterOfQuickLink;

  public final EntityInsertionAdapter<Feature> __insertionAdapterOfFeature;

  public final EntityInsertionAdapter<OptionItem> __insertionAdapterOfOptionItem;

  /**
   * Shared DELETE statements, one per delete method. Each is acquired before use and released in a
   * finally block. Releasing it lets the next call reuse the same compiled statement instead of
   * compiling the SQL again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteUpiPaymentByRef;

  public final SharedSQLiteStatement __preparedStmtOfDeleteTransactionByRef;

  public final SharedSQLiteStatement __preparedStmtOfDeleteScanPayByRef;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCollectInboxByRef;

  public final SharedSQLiteStatement __preparedStmtOfDeleteModules;

  public final SharedSQLiteStatement __preparedStmtOfDeleteQuickLinks;

  public final SharedSQLiteStatement __preparedStmtOfDeleteFeatures;

  public final SharedSQLiteStatement __preparedStmtOfDeletePlusButtonSearch;

  /**
   * Flattens a module's SubPriorityData list into the single string stored in the SubPriorityData
   * column, and rebuilds the list on read. The TvamModule adapter's bind and getAllModules call
   * the paired methods of this one instance, so the two methods must stay exact inverses or stored
   * rows will not read back as they were written.
   */
  public final TvamModuleConverters moduleConverters = new TvamModuleConverters();

  public final FeatureDataConverter featureConverter = new FeatureDataConverter();

  /**
   * Builds all adapters and shared statements up front but runs no SQL. The statement text from
   * each createQuery is compiled only when that statement is first acquired. Field initializers
   * run before this body, so moduleConverters already exists when the module adapter captures it.
   */
  public TvamDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Writes an UpiTransactionResponseObject to Transaction_Response. With OR IGNORE, a row that
    // would break a uniqueness constraint of the table is skipped without an error, so inserting
    // the same record a second time leaves the first stored copy as it was.
    this.__insertionAdapterOfUpiTransactionResponseObject = new EntityInsertionAdapter<UpiTransactionResponseObject>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Thirty-two columns and thirty-two placeholders. Position n in the column list is the
        // index bind uses, so RefId, listed last, is bound at 32 and TvamRefId, listed first, at
        // 1.
        return "INSERT OR IGNORE INTO `Transaction_Response` (`TvamRefId`,`SourceRefId`,`TvamCustRefid`,`YblTrnxID`,`MerchanTrnxRefID`,`Amount`,`TransactionAuthDate`,`Status`,`StatusDescription`,`ResponseCode`,`ApprovalNumber`,`PayerVirtualAddress`,`NpciTxnID`,`CustRefID`,`PayerAccntNo`,`PayerIFSC`,`PayerAccName`,`PayerMobileNo`,`Add1`,`Add2`,`Add3`,`Add4`,`Add5`,`Add6`,`Add7`,`Add8`,`Add9`,`Add10`,`PaymentType`,`TransactionType`,`PaymentTypeCategory`,`RefId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UpiTransactionResponseObject value) {
        // Every column here is nullable text. A null getter result is bound as SQL NULL because
        // SupportSQLiteStatement.bindString does not accept a null value; the same two-way branch
        // repeats for each of the 32 fields.
        if (value.getTvamRefId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTvamRefId());
        }
        if (value.getSourceRefId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSourceRefId());
        }
        if (value.getTvamCustRefid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTvamCustRefid());
        }
        if (value.getYblTrnxID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getYblTrnxID());
        }
        if (value.getMerchanTrnxRefID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMerchanTrnxRefID());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAmount());
        }
        if (value.getTransactionAuthDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTransactionAuthDate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getStatusDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatusDescription());
        }
        if (value.getResponseCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getResponseCode());
        }
        if (value.getApprovalNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getApprovalNumber());
        }
        if (value.getPayerVirtualAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPayerVirtualAddress());
        }
        if (value.getNpciTxnID() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNpciTxnID());
        }
        if (value.getCustRefID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCustRefID());
        }
        if (value.getPayerAccntNo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPayerAccntNo());
        }
        if (value.getPayerIFSC() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPayerIFSC());
        }
        if (value.getPayerAccName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPayerAccName());
        }
        if (value.getPayerMobileNo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPayerMobileNo());
        }
        // Add1 through Add10 take indices 19 to 28 in order, which matches their unbroken run in
        // the column list, directly after PayerMobileNo at 18.
        if (value.getAdd1() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAdd1());
        }
        if (value.getAdd2() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAdd2());
        }
        if (value.getAdd3() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAdd3());
        }
        if (value.getAdd4() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAdd4());
        }
        if (value.getAdd5() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAdd5());
        }
        if (value.getAdd6() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAdd6());
        }
        if (value.getAdd7() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAdd7());
        }
        if (value.getAdd8() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAdd8());
        }
        if (value.getAdd9() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAdd9());
        }
        if (value.getAdd10() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAdd10());
        }
        // PaymentType, TransactionType and PaymentTypeCategory follow at 29 to 31.
        // getTransactionsByType later filters rows on the TransactionType value that is bound
        // here.
        if (value.getPaymentType() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getPaymentType());
        }
        if (value.getTransactionType() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTransactionType());
        }
        if (value.getPaymentTypeCategory() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPaymentTypeCategory());
        }
        if (value.getRefId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRefId());
        }
      }
    };
    // Writes a TvamUpiPaymentResponseData to TvamUpi_Payment_Response with OR IGNORE. Its first 31
    // columns and their bind logic are the same as in the Transaction_Response adapter.
    // ServiceName, BookingRefNo and TvamOrderRefNo are added just before RefId.
    this.__insertionAdapterOfTvamUpiPaymentResponseData = new EntityInsertionAdapter<TvamUpiPaymentResponseData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Thirty-five placeholders. The three added columns take 32 to 34, which moves RefId from
        // 32 in Transaction_Response to 35 here; a copied bind block would be off by three unless
        // adjusted.
        return "INSERT OR IGNORE INTO `TvamUpi_Payment_Response` (`TvamRefId`,`SourceRefId`,`TvamCustRefid`,`YblTrnxID`,`MerchanTrnxRefID`,`Amount`,`TransactionAuthDate`,`Status`,`StatusDescription`,`ResponseCode`,`ApprovalNumber`,`PayerVirtualAddress`,`NpciTxnID`,`CustRefID`,`PayerAccntNo`,`PayerIFSC`,`PayerAccName`,`PayerMobileNo`,`Add1`,`Add2`,`Add3`,`Add4`,`Add5`,`Add6`,`Add7`,`Add8`,`Add9`,`Add10`,`PaymentType`,`TransactionType`,`PaymentTypeCategory`,`ServiceName`,`BookingRefNo`,`TvamOrderRefNo`,`RefId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final TvamUpiPaymentResponseData value) {
        if (value.getTvamRefId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTvamRefId());
        }
        if (value.getSourceRefId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSourceRefId());
        }
        if (value.getTvamCustRefid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTvamCustRefid());
        }
        if (value.getYblTrnxID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getYblTrnxID());
        }
        if (value.getMerchanTrnxRefID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMerchanTrnxRefID());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAmount());
        }
        if (value.getTransactionAuthDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTransactionAuthDate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getStatusDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatusDescription());
        }
        if (value.getResponseCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getResponseCode());
        }
        if (value.getApprovalNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getApprovalNumber());
        }
        if (value.getPayerVirtualAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPayerVirtualAddress());
        }
        if (value.getNpciTxnID() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNpciTxnID());
        }
        if (value.getCustRefID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCustRefID());
        }
        if (value.getPayerAccntNo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPayerAccntNo());
        }
        if (value.getPayerIFSC() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPayerIFSC());
        }
        if (value.getPayerAccName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPayerAccName());
        }
        if (value.getPayerMobileNo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPayerMobileNo());
        }
        if (value.getAdd1() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAdd1());
        }
        if (value.getAdd2() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAdd2());
        }
        if (value.getAdd3() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAdd3());
        }
        if (value.getAdd4() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAdd4());
        }
        if (value.getAdd5() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAdd5());
        }
        if (value.getAdd6() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAdd6());
        }
        if (value.getAdd7() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAdd7());
        }
        if (value.getAdd8() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAdd8());
        }
        if (value.getAdd9() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAdd9());
        }
        if (value.getAdd10() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAdd10());
        }
        if (value.getPaymentType() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getPaymentType());
        }
        if (value.getTransactionType() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTransactionType());
        }
        if (value.getPaymentTypeCategory() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPaymentTypeCategory());
        }
        // Indices 32 to 34 hold the columns only this table has. They must stay ahead of RefId to
        // match the column order in the INSERT.
        if (value.getServiceName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getServiceName());
        }
        if (value.getBookingRefNo() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBookingRefNo());
        }
        if (value.getTvamOrderRefNo() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getTvamOrderRefNo());
        }
        // RefId is bound last, at 35, the final placeholder of this statement.
        if (value.getRefId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getRefId());
        }
      }
    };
    // Writes a ScanAndPayResponseRequest to ScanPayTransaction_Response with OR IGNORE. Its column
    // set is its own: it stores PgMeTrnRefNo, OrderNo, TxnAmount and CreatedDateTime, has no
    // PayerMobileNo, PaymentType or TransactionType, and places RefId in the middle rather than
    // last.
    this.__insertionAdapterOfScanAndPayResponseRequest = new EntityInsertionAdapter<ScanAndPayResponseRequest>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Twenty-nine placeholders. PaymentTypeCategory is last at 29 and is the column
        // getScanPayByCategory filters on.
        return "INSERT OR IGNORE INTO `ScanPayTransaction_Response` (`SourceRefId`,`TvamCustRefId`,`TvamRefId`,`PgMeTrnRefNo`,`OrderNo`,`TxnAmount`,`TranAuthdate`,`Status`,`StatusDesc`,`Responsecode`,`ApprovalCode`,`PayerVA`,`NpciTxnId`,`RefId`,`PayerAccountNo`,`PayerIfsc`,`PayerAccName`,`CreatedDateTime`,`Add1`,`Add2`,`Add3`,`Add4`,`Add5`,`Add6`,`Add7`,`Add8`,`Add9`,`Add10`,`PaymentTypeCategory`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ScanAndPayResponseRequest value) {
        if (value.getSourceRefId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSourceRefId());
        }
        if (value.getTvamCustRefId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTvamCustRefId());
        }
        if (value.getTvamRefId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTvamRefId());
        }
        if (value.getPgMeTrnRefNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPgMeTrnRefNo());
        }
        if (value.getOrderNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrderNo());
        }
        if (value.getTxnAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTxnAmount());
        }
        if (value.getTranAuthdate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTranAuthdate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getStatusDesc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatusDesc());
        }
        if (value.getResponsecode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getResponsecode());
        }
        if (value.getApprovalCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getApprovalCode());
        }
        if (value.getPayerVA() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPayerVA());
        }
        if (value.getNpciTxnId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNpciTxnId());
        }
        // In this table RefId sits between NpciTxnId and PayerAccountNo, so it takes index 14
        // here, not the last slot it has in the UPI tables.
        if (value.getRefId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRefId());
        }
        if (value.getPayerAccountNo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPayerAccountNo());
        }
        if (value.getPayerIfsc() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPayerIfsc());
        }
        if (value.getPayerAccName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPayerAccName());
        }
        // CreatedDateTime at 18 sits where PayerMobileNo sits in the UPI tables, so Add1 to Add10
        // still land on 19 to 28.
        if (value.getCreatedDateTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCreatedDateTime());
        }
        if (value.getAdd1() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAdd1());
        }
        if (value.getAdd2() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAdd2());
        }
        if (value.getAdd3() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAdd3());
        }
        if (value.getAdd4() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAdd4());
        }
        if (value.getAdd5() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAdd5());
        }
        if (value.getAdd6() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAdd6());
        }
        if (value.getAdd7() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAdd7());
        }
        if (value.getAdd8() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAdd8());
        }
        if (value.getAdd9() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAdd9());
        }
        if (value.getAdd10() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAdd10());
        }
        if (value.getPaymentTypeCategory() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getPaymentTypeCategory());
        }
      }
    };
    // Writes a GetUpiMasterDataDetails to MasterData with INSERT OR REPLACE. When a row collides
    // with an existing one on a uniqueness constraint, SQLite deletes the old row and inserts the
    // new one. Refreshed master data therefore overwrites earlier values, whereas the transaction
    // tables keep the first copy.
    this.__insertionAdapterOfGetUpiMasterDataDetails = new EntityInsertionAdapter<GetUpiMasterDataDetails>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Six columns. getMasterDataByType and getMasterValue read them back by name, using Type
        // and MasID as the lookup keys.
        return "INSERT OR REPLACE INTO `MasterData` (`ID`,`Type`,`MasID`,`Value`,`IsActive`,`CreatedDate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final GetUpiMasterDataDetails value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getMasID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMasID());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        // The active flag comes from isActive() but is a String and is bound as text.
        // getMasterDataByType reads it back with getString, so the value round-trips unchanged.
        if (value.isActive() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.isActive());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatedDate());
        }
      }
    };
    // Writes a GetGeneralMasterDataResponseList to ECMasterData with the same replace policy as
    // MasterData. An extra MasDec column at 5 moves IsActive to 6 and CreatedDate to 7.
    this.__insertionAdapterOfGetGeneralMasterDataResponseList = new EntityInsertionAdapter<GetGeneralMasterDataResponseList>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ECMasterData` (`ID`,`Type`,`MasID`,`Value`,`MasDec`,`IsActive`,`CreatedDate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final GetGeneralMasterDataResponseList value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getMasID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMasID());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        // MasDec at index 5 is the one column that the MasterData table does not have.
        if (value.getMasDec() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMasDec());
        }
        if (value.isActive() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.isActive());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedDate());
        }
      }
    };
    // Writes a CollectInboxResponseRequest to CollectInboxResponse with OR IGNORE. The column
    // order belongs to this table alone: SourceRefId first, RefId at 4, StatusCode where the UPI
    // tables have Status, YblTrnxID and MerchanTrnxRefID after the payer fields, and CustRefID
    // last. getAllCollectInboxResponses passes values to the constructor in this same order.
    this.__insertionAdapterOfCollectInboxResponseRequest = new EntityInsertionAdapter<CollectInboxResponseRequest>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Thirty placeholders, with CustRefID last at 30.
        return "INSERT OR IGNORE INTO `CollectInboxResponse` (`SourceRefId`,`TvamCustRefid`,`TvamRefId`,`RefId`,`PgMeTrnRefNo`,`OrderNo`,`StatusCode`,`StatusDesc`,`TransactionAuthDate`,`Amount`,`ResponseCode`,`ApprovalCode`,`PayerVirtualAddress`,`NpciTxnID`,`PayerAccNo`,`PayerIFSC`,`PayerAccName`,`YblTrnxID`,`MerchanTrnxRefID`,`Add1`,`Add2`,`Add3`,`Add4`,`Add5`,`Add6`,`Add7`,`Add8`,`Add9`,`Add10`,`CustRefID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CollectInboxResponseRequest value) {
        if (value.getSourceRefId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSourceRefId());
        }
        if (value.getTvamCustRefid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTvamCustRefid());
        }
        if (value.getTvamRefId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTvamRefId());
        }
        if (value.getRefId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRefId());
        }
        if (value.getPgMeTrnRefNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPgMeTrnRefNo());
        }
        if (value.getOrderNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrderNo());
        }
        if (value.getStatusCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatusCode());
        }
        if (value.getStatusDesc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatusDesc());
        }
        if (value.getTransactionAuthDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTransactionAuthDate());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAmount());
        }
        if (value.getResponseCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getResponseCode());
        }
        if (value.getApprovalCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getApprovalCode());
        }
        if (value.getPayerVirtualAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPayerVirtualAddress());
        }
        if (value.getNpciTxnID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNpciTxnID());
        }
        if (value.getPayerAccNo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPayerAccNo());
        }
        if (value.getPayerIFSC() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPayerIFSC());
        }
        if (value.getPayerAccName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPayerAccName());
        }
        // YblTrnxID and MerchanTrnxRefID sit at 18 and 19 here, after the payer columns. Add1 to
        // Add10 therefore shift to 20 through 29, one place later than in the other response
        // tables.
        if (value.getYblTrnxID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getYblTrnxID());
        }
        if (value.getMerchanTrnxRefID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMerchanTrnxRefID());
        }
        if (value.getAdd1() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAdd1());
        }
        if (value.getAdd2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAdd2());
        }
        if (value.getAdd3() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAdd3());
        }
        if (value.getAdd4() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAdd4());
        }
        if (value.getAdd5() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAdd5());
        }
        if (value.getAdd6() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAdd6());
        }
        if (value.getAdd7() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAdd7());
        }
        if (value.getAdd8() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAdd8());
        }
        if (value.getAdd9() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAdd9());
        }
        if (value.getAdd10() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAdd10());
        }
        if (value.getCustRefID() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCustRefID());
        }
      }
    };
    // Writes OperatorDetail rows with OR IGNORE. insertOperators passes a whole list, and the
    // adapter binds and executes this one compiled statement once per element.
    this.__insertionAdapterOfOperatorDetail = new EntityInsertionAdapter<OperatorDetail>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `OperatorDetail` (`operatorID`,`operatorName`,`icon`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final OperatorDetail value) {
        if (value.getOperatorID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOperatorID());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOperatorName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
      }
    };
    // Two-column adapter for CircleDetail, used with the list passed to insertCircles. As with
    // operators, an element that breaks a uniqueness constraint is skipped while the rest of the
    // list is still written.
    this.__insertionAdapterOfCircleDetail = new EntityInsertionAdapter<CircleDetail>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `CircleDetail` (`circleID`,`circleName`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CircleDetail value) {
        if (value.getCircleID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCircleID());
        }
        if (value.getCircleName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCircleName());
        }
      }
    };
    // Writes a TvamModule to TvamModuleDetail with OR IGNORE. Unlike the all-text tables,
    // SortOrder is a primitive int, and SubPriorityData is a list that must be turned into one
    // string before it can be stored.
    this.__insertionAdapterOfTvamModule = new EntityInsertionAdapter<TvamModule>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `TvamModuleDetail` (`ModuleName`,`SortOrder`,`SubPriorityData`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final TvamModule value) {
        if (value.getModuleName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getModuleName());
        }
        // SortOrder comes from an int getter, so there is no null case. The int widens to the long
        // that bindLong takes; for example, 3 is stored as the integer 3.
        stmt.bindLong(2, value.getSortOrder());
        // The list goes through moduleConverters, and getAllModules runs the reverse method on the
        // same column. The converter's result may be null, and the branch below stores that as SQL
        // NULL.
        final String _tmp = moduleConverters.fromGroupTaskMemberList(value.getSubPriorityData());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    // Writes a QuickLink to QuickLinkDetail with OR IGNORE. SortOrder here is a String and is
    // bound as text, unlike the integer SortOrder of modules and features; getAllQuickLinks reads
    // it back as the same String.
    this.__insertionAdapterOfQuickLink = new EntityInsertionAdapter<QuickLink>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `QuickLinkDetail` (`ActionCode`,`DisplayName`,`SortOrder`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final QuickLink value) {
        if (value.getActionCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getActionCode());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayName());
        }
        if (value.getSortOrder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSortOrder());
        }
      }
    };
    // Writes a Feature to FeatureDetail with OR IGNORE. It mixes three kinds of storage: nullable
    // strings, the FeatureData list serialized by Gson into one text column, and integers for
    // SortOrder and the nullable Count.
    this.__insertionAdapterOfFeature = new EntityInsertionAdapter<Feature>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `FeatureDetail` (`ActionCode`,`ColorCode`,`DisplayName`,`FeatureData`,`SortOrder`,`Count`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final Feature value) {
        if (value.getActionCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getActionCode());
        }
        if (value.getColorCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColorCode());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayName());
        }
        // Feature data is stored as a JSON array
        final String _tmp = new Gson().toJson(value.getFeatureData(), new FeatureDataWriteToken().getType());
        // The Gson text is bound with no null branch. Gson writes a null list as the text null, so
        // the column gets that text rather than SQL NULL, and getAllFeatures turns it back into a
        // null list. Writing uses the type from FeatureDataWriteToken and reading uses
        // FeatureDataReadToken, so both tokens must describe the same list type.
        stmt.bindString(4, _tmp);
        // SortOrder is read from an int getter and bound directly; there is nothing to null-check.
        stmt.bindLong(5, value.getSortOrder());
        // Count is an Integer, so it is checked for null before being unboxed into bindLong;
        // unboxing a null Integer would throw NullPointerException in the middle of the insert.
        if (value.getCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCount());
        }
      }
    };
    // OptionItem exposes public fields rather than getters, so the values are read directly from
    // value.name and the other fields.
    this.__insertionAdapterOfOptionItem = new EntityInsertionAdapter<OptionItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Each public field goes to a column with a different name: name to Items, keywords to
        // Keywords, type to ClickActionCode and category to SubCategory. searchPlusButtons matches
        // against Keywords, and both readers pass the four columns to the OptionItem constructor
        // in this same order.
        return "INSERT OR IGNORE INTO `PlusButtonSearch` (`Items`,`Keywords`,`ClickActionCode`,`SubCategory`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final OptionItem value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        if (value.keywords == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.keywords);
        }
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
        }
        if (value.category == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.category);
        }
      }
    };
    // Removes every TvamUpi_Payment_Response row whose TvamRefId equals the single bound argument.
    // deleteUpiPaymentByRef binds that argument before each run.
    this.__preparedStmtOfDeleteUpiPaymentByRef = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TvamUpi_Payment_Response where TvamRefId  = ?";
        return _query;
      }
    };
    // Same single-argument delete keyed on TvamRefId, for Transaction_Response; used by
    // deleteTransactionByRef.
    this.__preparedStmtOfDeleteTransactionByRef = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Transaction_Response where TvamRefId  = ?";
        return _query;
      }
    };
    // Same single-argument delete keyed on TvamRefId, for ScanPayTransaction_Response; used by
    // deleteScanPayByRef.
    this.__preparedStmtOfDeleteScanPayByRef = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ScanPayTransaction_Response where TvamRefId  = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM masterdata";
        return _query;
      }
    };
    // Delete keyed on TvamRefId for CollectInboxResponse. deleteCollectInboxByRef binds its
    // txnAuthId argument to this one placeholder.
    this.__preparedStmtOfDeleteCollectInboxByRef = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CollectInboxResponse where TvamRefId  = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ecmasterdata";
        return _query;
      }
    };
    // Clears the whole TvamModuleDetail table. The SQL has no WHERE clause and no placeholder, so
    // deleteModules acquires the statement and runs it without binding anything.
    this.__preparedStmtOfDeleteModules = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TvamModuleDetail";
        return _query;
      }
    };
    // Clears all of QuickLinkDetail; it takes no argument.
    this.__preparedStmtOfDeleteQuickLinks = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM QuickLinkDetail";
        return _query;
      }
    };
    // Clears all of FeatureDetail; it takes no argument.
    this.__preparedStmtOfDeleteFeatures = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FeatureDetail";
        return _query;
      }
    };
    // Clears all of PlusButtonSearch. Because searchPlusButtons observes this table, running this
    // statement makes its active Flows query again, and they then emit an empty list.
    this.__preparedStmtOfDeletePlusButtonSearch = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM PlusButtonSearch";
        return _query;
      }
    };
  }

  /**
   * Blocking single insert. setTransactionSuccessful is reached only if insert returns normally.
   * If insert throws, endTransaction in the finally block rolls back and the exception reaches the
   * caller. When called inside an outer transaction on the same thread, the insert joins it and is
   * committed only when the outer one is.
   */
  @Override
  public void insertTransactionResponse(final UpiTransactionResponseObject transactionResponse) {
    // Throws IllegalStateException when called from inside a suspending Room transaction, which
    // this blocking, thread-bound transaction code cannot join. Every write and blocking read in
    // this class starts with this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds the object's fields and runs the insert.
      // With OR IGNORE a clashing row is dropped without an exception, so the transaction still
      // commits.
      __insertionAdapterOfUpiTransactionResponseObject.insert(transactionResponse);
      // Marks the transaction for commit. The commit itself happens in endTransaction; without
      // this mark, that call would roll everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, so the thread never stays inside an open transaction, even when the
      // insert failed.
      __db.endTransaction();
    }
  }

  /**
   * Same transactional single insert, for TvamUpi_Payment_Response. A row that clashes with a
   * uniqueness constraint is skipped, so an updated copy of an existing payment is stored only
   * after the old row is removed, for example through deleteUpiPaymentByRef.
   */
  @Override
  public void insertUpiPayment(final TvamUpiPaymentResponseData tvamUpiPaymentResponseData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTvamUpiPaymentResponseData.insert(tvamUpiPaymentResponseData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Transactional single insert into ScanPayTransaction_Response. Under OR IGNORE, a clashing row
   * leaves the stored copy unchanged and raises no error.
   */
  @Override
  public void insertScanPay(final ScanAndPayResponseRequest scanAndPayResponseRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScanAndPayResponseRequest.insert(scanAndPayResponseRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Transactional single insert into MasterData. Because that adapter uses OR REPLACE, a row
   * colliding on a uniqueness constraint replaces the stored one instead of being skipped, so
   * calling this again with newer data updates the table.
   */
  @Override
  public void insertMasterData(final GetUpiMasterDataDetails getUpiMasterDataDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGetUpiMasterDataDetails.insert(getUpiMasterDataDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Transactional single insert into ECMasterData with the same replace behaviour as
   * insertMasterData.
   */
  @Override
  public void insertGeneralMasterData(
      final GetGeneralMasterDataResponseList getGeneralMasterDataResponseList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGetGeneralMasterDataResponseList.insert(getGeneralMasterDataResponseList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Transactional single insert into CollectInboxResponse under OR IGNORE. deleteCollectInboxByRef
   * is the way to remove a stored row so that a changed copy can be written in its place.
   */
  @Override
  public void insertCollectInbox(final CollectInboxResponseRequest collectInboxResponseRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectInboxResponseRequest.insert(collectInboxResponseRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Passes the whole list to the adapter inside one transaction. Either every non-ignored row is
   * committed, or, if any single insert throws, none of them are. An empty list commits an empty
   * transaction and writes nothing.
   */
  @Override
  public void insertOperators(final List<OperatorDetail> operators) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOperatorDetail.insert(operators);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List insert for circles with the same all-or-nothing transaction as insertOperators. Elements
   * skipped by OR IGNORE do not cause a rollback.
   */
  @Override
  public void insertCircles(final List<CircleDetail> circles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCircleDetail.insert(circles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Transactional insert of one module, with its SubPriorityData turned to text by
   * moduleConverters inside the adapter's bind.
   */
  @Override
  public void insertModule(final TvamModule modules) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTvamModule.insert(modules);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Transactional insert of one quick link. Together with deleteQuickLinks, this lets a caller
   * clear the table and then write a fresh set, one call per link.
   */
  @Override
  public void insertQuickLink(final QuickLink quickLinks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuickLink.insert(quickLinks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Transactional insert of one feature, with its FeatureData serialized by Gson during bind. Each
   * call opens its own transaction, so writing many features one by one commits once per feature.
   */
  @Override
  public void insertFeature(final Feature feature) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeature.insert(feature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Transactional insert of one option. The insert invalidates PlusButtonSearch, so collectors of
   * searchPlusButtons receive a fresh result afterwards.
   */
  @Override
  public void insertPlusButtonSearch(final OptionItem plusButton) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOptionItem.insert(plusButton);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The reference is bound before the transaction opens. The DELETE runs, and the finally block
   * ends the transaction before releasing the statement for reuse. A null argument binds SQL NULL,
   * and TvamRefId = NULL is never true, so that call deletes nothing, not even rows whose
   * TvamRefId is NULL. The row count from executeUpdateDelete is discarded.
   */
  @Override
  public void deleteUpiPaymentByRef(final String tvamRefId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be paired with release, which the
    // finally block below does even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUpiPaymentByRef.acquire();
    int _argIndex = 1;
    if (tvamRefId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tvamRefId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement after the transaction has ended, so the next delete call can reuse
      // it instead of compiling a new one.
      __preparedStmtOfDeleteUpiPaymentByRef.release(_stmt);
    }
  }

  /**
   * Deletes Transaction_Response rows by TvamRefId. It uses the same bind, transaction and release
   * order as deleteUpiPaymentByRef, and a null argument likewise matches no row.
   */
  @Override
  public void deleteTransactionByRef(final String tvamRefId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTransactionByRef.acquire();
    int _argIndex = 1;
    if (tvamRefId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tvamRefId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTransactionByRef.release(_stmt);
    }
  }

  /**
   * Deletes ScanPayTransaction_Response rows by TvamRefId. It uses the same steps as the other
   * by-reference deletes; a reference with no matching rows simply deletes nothing.
   */
  @Override
  public void deleteScanPayByRef(final String tvamRefId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteScanPayByRef.acquire();
    int _argIndex = 1;
    if (tvamRefId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tvamRefId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteScanPayByRef.release(_stmt);
    }
  }

  /**
   * The txnAuthId argument is compared with the TvamRefId column of CollectInboxResponse. Apart
   * from the table, the steps and the null case are the same as in deleteUpiPaymentByRef.
   */
  @Override
  public void deleteCollectInboxByRef(final String txnAuthId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCollectInboxByRef.acquire();
    int _argIndex = 1;
    if (txnAuthId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, txnAuthId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCollectInboxByRef.release(_stmt);
    }
  }

  /**
   * Empties TvamModuleDetail in one transaction. Module inserts use OR IGNORE, so clashing rows
   * keep their first stored values until they are removed here. On an already empty table the call
   * changes nothing.
   */
  @Override
  public void deleteModules() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteModules.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteModules.release(_stmt);
    }
  }

  /**
   * Empties QuickLinkDetail with the same acquire, transaction and release steps as deleteModules.
   */
  @Override
  public void deleteQuickLinks() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuickLinks.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteQuickLinks.release(_stmt);
    }
  }

  /**
   * Empties FeatureDetail, including the serialized FeatureData text of every row.
   */
  @Override
  public void deleteFeatures() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeatures.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFeatures.release(_stmt);
    }
  }

  /**
   * Empties PlusButtonSearch. After this, countPlusButtons returns 0 and observers of
   * searchPlusButtons receive an empty list.
   */
  @Override
  public void deletePlusButtonSearch() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlusButtonSearch.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePlusButtonSearch.release(_stmt);
    }
  }

  /**
   * Blocking read of every Transaction_Response row whose TransactionType equals type. There is no
   * ORDER BY, so rows come in whatever order SQLite returns them. When nothing matches, the result
   * is an empty list, never null.
   */
  @Override
  public List<UpiTransactionResponseObject> getTransactionsByType(final String type) {
    final String _sql = "SELECT * from Transaction_Response  where TransactionType  = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // type is bound to placeholder 1 with no null branch, unlike the delete methods, so callers
    // are expected to pass a non-null value.
    _statement.bindString(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false, so the cursor is read directly instead of being copied first. The
    // finally block closes it and then returns the query to Room's pool, whether or not reading
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop instead of for every row.
      // getColumnIndexOrThrow throws IllegalArgumentException if a name is missing from SELECT *,
      // so a schema mismatch shows up at once rather than as wrong values.
      final int _cursorIndexOfTvamRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "TvamRefId");
      final int _cursorIndexOfSourceRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "SourceRefId");
      final int _cursorIndexOfTvamCustRefid = CursorUtil.getColumnIndexOrThrow(_cursor, "TvamCustRefid");
      final int _cursorIndexOfYblTrnxID = CursorUtil.getColumnIndexOrThrow(_cursor, "YblTrnxID");
      final int _cursorIndexOfMerchanTrnxRefID = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchanTrnxRefID");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfTransactionAuthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionAuthDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusDescription");
      final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ResponseCode");
      final int _cursorIndexOfApprovalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ApprovalNumber");
      final int _cursorIndexOfPayerVirtualAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "PayerVirtualAddress");
      final int _cursorIndexOfNpciTxnID = CursorUtil.getColumnIndexOrThrow(_cursor, "NpciTxnID");
      final int _cursorIndexOfCustRefID = CursorUtil.getColumnIndexOrThrow(_cursor, "CustRefID");
      final int _cursorIndexOfPayerAccntNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PayerAccntNo");
      final int _cursorIndexOfPayerIFSC = CursorUtil.getColumnIndexOrThrow(_cursor, "PayerIFSC");
      final int _cursorIndexOfPayerAccName = CursorUtil.getColumnIndexOrThrow(_cursor, "PayerAccName");
      final int _cursorIndexOfPayerMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PayerMobileNo");
      final int _cursorIndexOfAdd1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add1");
      final int _cursorIndexOfAdd2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add2");
      final int _cursorIndexOfAdd3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add3");
      final int _cursorIndexOfAdd4 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add4");
      final int _cursorIndexOfAdd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add5");
      final int _cursorIndexOfAdd6 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add6");
      final int _cursorIndexOfAdd7 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add7");
      final int _cursorIndexOfAdd8 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add8");
      final int _cursorIndexOfAdd9 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add9");
      final int _cursorIndexOfAdd10 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add10");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentType");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionType");
      final int _cursorIndexOfPaymentTypeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentTypeCategory");
      final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "RefId");
      // Sized from getCount so the list does not grow while rows are added. With zero rows the
      // loop body never runs and the empty list is returned.
      final List<UpiTransactionResponseObject> _result = new ArrayList<UpiTransactionResponseObject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UpiTransactionResponseObject _item;
        final String _tmpTvamRefId;
        // isNull is checked first so that a SQL NULL becomes a Java null. The same
        // check-then-getString pair repeats for all 32 columns.
        if (_cursor.isNull(_cursorIndexOfTvamRefId)) {
          _tmpTvamRefId = null;
        } else {
          _tmpTvamRefId = _cursor.getString(_cursorIndexOfTvamRefId);
        }
        final String _tmpSourceRefId;
        if (_cursor.isNull(_cursorIndexOfSourceRefId)) {
          _tmpSourceRefId = null;
        } else {
          _tmpSourceRefId = _cursor.getString(_cursorIndexOfSourceRefId);
        }
        final String _tmpTvamCustRefid;
        if (_cursor.isNull(_cursorIndexOfTvamCustRefid)) {
          _tmpTvamCustRefid = null;
        } else {
          _tmpTvamCustRefid = _cursor.getString(_cursorIndexOfTvamCustRefid);
        }
        final String _tmpYblTrnxID;
        if (_cursor.isNull(_cursorIndexOfYblTrnxID)) {
          _tmpYblTrnxID = null;
        } else {
          _tmpYblTrnxID = _cursor.getString(_cursorIndexOfYblTrnxID);
        }
        final String _tmpMerchanTrnxRefID;
        if (_cursor.isNull(_cursorIndexOfMerchanTrnxRefID)) {
          _tmpMerchanTrnxRefID = null;
        } else {
          _tmpMerchanTrnxRefID = _cursor.getString(_cursorIndexOfMerchanTrnxRefID);
        }
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        final String _tmpTransactionAuthDate;
        if (_cursor.isNull(_cursorIndexOfTransactionAuthDate)) {
          _tmpTransactionAuthDate = null;
        } else {
          _tmpTransactionAuthDate = _cursor.getString(_cursorIndexOfTransactionAuthDate);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpStatusDescription;
        if (_cursor.isNull(_cursorIndexOfStatusDescription)) {
          _tmpStatusDescription = null;
        } else {
          _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
        }
        final String _tmpResponseCode;
        if (_cursor.isNull(_cursorIndexOfResponseCode)) {
          _tmpResponseCode = null;
        } else {
          _tmpResponseCode = _cursor.getString(_cursorIndexOfResponseCode);
        }
        final String _tmpApprovalNumber;
        if (_cursor.isNull(_cursorIndexOfApprovalNumber)) {
          _tmpApprovalNumber = null;
        } else {
          _tmpApprovalNumber = _cursor.getString(_cursorIndexOfApprovalNumber);
        }
        final String _tmpPayerVirtualAddress;
        if (_cursor.isNull(_cursorIndexOfPayerVirtualAddress)) {
          _tmpPayerVirtualAddress = null;
        } else {
          _tmpPayerVirtualAddress = _cursor.getString(_cursorIndexOfPayerVirtualAddress);
        }
        final String _tmpNpciTxnID;
        if (_cursor.isNull(_cursorIndexOfNpciTxnID)) {
          _tmpNpciTxnID = null;
        } else {
          _tmpNpciTxnID = _cursor.getString(_cursorIndexOfNpciTxnID);
        }
        final String _tmpCustRefID;
        if (_cursor.isNull(_cursorIndexOfCustRefID)) {
          _tmpCustRefID = null;
        } else {
          _tmpCustRefID = _cursor.getString(_cursorIndexOfCustRefID);
        }
        final String _tmpPayerAccntNo;
        if (_cursor.isNull(_cursorIndexOfPayerAccntNo)) {
          _tmpPayerAccntNo = null;
        } else {
          _tmpPayerAccntNo = _cursor.getString(_cursorIndexOfPayerAccntNo);
        }
        final String _tmpPayerIFSC;
        if (_cursor.isNull(_cursorIndexOfPayerIFSC)) {
          _tmpPayerIFSC = null;
        } else {
          _tmpPayerIFSC = _cursor.getString(_cursorIndexOfPayerIFSC);
        }
        final String _tmpPayerAccName;
        if (_cursor.isNull(_cursorIndexOfPayerAccName)) {
          _tmpPayerAccName = null;
        } else {
          _tmpPayerAccName = _cursor.getString(_cursorIndexOfPayerAccName);
        }
        final String _tmpPayerMobileNo;
        if (_cursor.isNull(_cursorIndexOfPayerMobileNo)) {
          _tmpPayerMobileNo = null;
        } else {
          _tmpPayerMobileNo = _cursor.getString(_cursorIndexOfPayerMobileNo);
        }
        final String _tmpAdd1;
        if (_cursor.isNull(_cursorIndexOfAdd1)) {
          _tmpAdd1 = null;
        } else {
          _tmpAdd1 = _cursor.getString(_cursorIndexOfAdd1);
        }
        final String _tmpAdd2;
        if (_cursor.isNull(_cursorIndexOfAdd2)) {
          _tmpAdd2 = null;
        } else {
          _tmpAdd2 = _cursor.getString(_cursorIndexOfAdd2);
        }
        final String _tmpAdd3;
        if (_cursor.isNull(_cursorIndexOfAdd3)) {
          _tmpAdd3 = null;
        } else {
          _tmpAdd3 = _cursor.getString(_cursorIndexOfAdd3);
        }
        final String _tmpAdd4;
        if (_cursor.isNull(_cursorIndexOfAdd4)) {
          _tmpAdd4 = null;
        } else {
          _tmpAdd4 = _cursor.getString(_cursorIndexOfAdd4);
        }
        final String _tmpAdd5;
        if (_cursor.isNull(_cursorIndexOfAdd5)) {
          _tmpAdd5 = null;
        } else {
          _tmpAdd5 = _cursor.getString(_cursorIndexOfAdd5);
        }
        final String _tmpAdd6;
        if (_cursor.isNull(_cursorIndexOfAdd6)) {
          _tmpAdd6 = null;
        } else {
          _tmpAdd6 = _cursor.getString(_cursorIndexOfAdd6);
        }
        final String _tmpAdd7;
        if (_cursor.isNull(_cursorIndexOfAdd7)) {
          _tmpAdd7 = null;
        } else {
          _tmpAdd7 = _cursor.getString(_cursorIndexOfAdd7);
        }
        final String _tmpAdd8;
        if (_cursor.isNull(_cursorIndexOfAdd8)) {
          _tmpAdd8 = null;
        } else {
          _tmpAdd8 = _cursor.getString(_cursorIndexOfAdd8);
        }
        final String _tmpAdd9;
        if (_cursor.isNull(_cursorIndexOfAdd9)) {
          _tmpAdd9 = null;
        } else {
          _tmpAdd9 = _cursor.getString(_cursorIndexOfAdd9);
        }
        final String _tmpAdd10;
        if (_cursor.isNull(_cursorIndexOfAdd10)) {
          _tmpAdd10 = null;
        } else {
          _tmpAdd10 = _cursor.getString(_cursorIndexOfAdd10);
        }
        final String _tmpPaymentType;
        if (_cursor.isNull(_cursorIndexOfPaymentType)) {
          _tmpPaymentType = null;
        } else {
          _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
        }
        final String _tmpTransactionType;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransactionType = null;
        } else {
          _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        }
        final String _tmpPaymentTypeCategory;
        if (_cursor.isNull(_cursorIndexOfPaymentTypeCategory)) {
          _tmpPaymentTypeCategory = null;
        } else {
          _tmpPaymentTypeCategory = _cursor.getString(_cursorIndexOfPaymentTypeCategory);
        }
        final String _tmpRefId;
        if (_cursor.isNull(_cursorIndexOfRefId)) {
          _tmpRefId = null;
        } else {
          _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
        }
        // The 32 values go to the constructor by position, in the same order as the insert column
        // list. All of them are Strings, so swapping two would still compile; this order must
        // follow the constructor's parameter list exactly.
        _item = new UpiTransactionResponseObject(_tmpTvamRefId,_tmpSourceRefId,_tmpTvamCustRefid,_tmpYblTrnxID,_tmpMerchanTrnxRefID,_tmpAmount,_tmpTransactionAuthDate,_tmpStatus,_tmpStatusDescription,_tmpResponseCode,_tmpApprovalNumber,_tmpPayerVirtualAddress,_tmpNpciTxnID,_tmpCustRefID,_tmpPayerAccntNo,_tmpPayerIFSC,_tmpPayerAccName,_tmpPayerMobileNo,_tmpAdd1,_tmpAdd2,_tmpAdd3,_tmpAdd4,_tmpAdd5,_tmpAdd6,_tmpAdd7,_tmpAdd8,_tmpAdd9,_tmpAdd10,_tmpPaymentType,_tmpTransactionType,_tmpPaymentTypeCategory,_tmpRefId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of TvamUpi_Payment_Response rows whose PaymentTypeCategory equals category. It
   * uses the same lookup, null-check and constructor steps as getTransactionsByType, plus the
   * three columns that only this table has.
   */
  @Override
  public List<TvamUpiPaymentResponseData> getUpiPaymentByCategory(final String category) {
    final String _sql = "SELECT * from TvamUpi_Payment_Response  where PaymentTypeCategory  = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // category is bound to placeholder 1 without a null branch, so callers are expected to pass a
    // non-null value.
    _statement.bindString(_argIndex, category);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTvamRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "TvamRefId");
      final int _cursorIndexOfSourceRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "SourceRefId");
      final int _cursorIndexOfTvamCustRefid = CursorUtil.getColumnIndexOrThrow(_cursor, "TvamCustRefid");
      final int _cursorIndexOfYblTrnxID = CursorUtil.getColumnIndexOrThrow(_cursor, "YblTrnxID");
      final int _cursorIndexOfMerchanTrnxRefID = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchanTrnxRefID");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfTransactionAuthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionAuthDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusDescription");
      final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ResponseCode");
      final int _cursorIndexOfApprovalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ApprovalNumber");
      final int _cursorIndexOfPayerVirtualAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "PayerVirtualAddress");
      final int _cursorIndexOfNpciTxnID = CursorUtil.getColumnIndexOrThrow(_cursor, "NpciTxnID");
      final int _cursorIndexOfCustRefID = CursorUtil.getColumnIndexOrThrow(_cursor, "CustRefID");
      final int _cursorIndexOfPayerAccntNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PayerAccntNo");
      final int _cursorIndexOfPayerIFSC = CursorUtil.getColumnIndexOrThrow(_cursor, "PayerIFSC");
      final int _cursorIndexOfPayerAccName = CursorUtil.getColumnIndexOrThrow(_cursor, "PayerAccName");
      final int _cursorIndexOfPayerMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PayerMobileNo");
      final int _cursorIndexOfAdd1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add1");
      final int _cursorIndexOfAdd2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add2");
      final int _cursorIndexOfAdd3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add3");
      final int _cursorIndexOfAdd4 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add4");
      final int _cursorIndexOfAdd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add5");
      final int _cursorIndexOfAdd6 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add6");
      final int _cursorIndexOfAdd7 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add7");
      final int _cursorIndexOfAdd8 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add8");
      final int _cursorIndexOfAdd9 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add9");
      final int _cursorIndexOfAdd10 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add10");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentType");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionType");
      final int _cursorIndexOfPaymentTypeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentTypeCategory");
      // These three positions exist only in this table. A row written by insertUpiPayment fills
      // them from the values bound at 32 to 34.
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "ServiceName");
      final int _cursorIndexOfBookingRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "BookingRefNo");
      final int _cursorIndexOfTvamOrderRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "TvamOrderRefNo");
      final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "RefId");
      final List<TvamUpiPaymentResponseData> _result = new ArrayList<TvamUpiPaymentResponseData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TvamUpiPaymentResponseData _item;
        final String _tmpTvamRefId;
        if (_cursor.isNull(_cursorIndexOfTvamRefId)) {
          _tmpTvamRefId = null;
        } else {
          _tmpTvamRefId = _cursor.getString(_cursorIndexOfTvamRefId);
        }
        final String _tmpSourceRefId;
        if (_cursor.isNull(_cursorIndexOfSourceRefId)) {
          _tmpSourceRefId = null;
        } else {
          _tmpSourceRefId = _cursor.getString(_cursorIndexOfSourceRefId);
        }
        final String _tmpTvamCustRefid;
        if (_cursor.isNull(_cursorIndexOfTvamCustRefid)) {
          _tmpTvamCustRefid = null;
        } else {
          _tmpTvamCustRefid = _cursor.getString(_cursorIndexOfTvamCustRefid);
        }
        final String _tmpYblTrnxID;
        if (_cursor.isNull(_cursorIndexOfYblTrnxID)) {
          _tmpYblTrnxID = null;
        } else {
          _tmpYblTrnxID = _cursor.getString(_cursorIndexOfYblTrnxID);
        }
        final String _tmpMerchanTrnxRefID;
        if (_cursor.isNull(_cursorIndexOfMerchanTrnxRefID)) {
          _tmpMerchanTrnxRefID = null;
        } else {
          _tmpMerchanTrnxRefID = _cursor.getString(_cursorIndexOfMerchanTrnxRefID);
        }
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        final String _tmpTransactionAuthDate;
        if (_cursor.isNull(_cursorIndexOfTransactionAuthDate)) {
          _tmpTransactionAuthDate = null;
        } else {
          _tmpTransactionAuthDate = _cursor.getString(_cursorIndexOfTransactionAuthDate);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpStatusDescription;
        if (_cursor.isNull(_cursorIndexOfStatusDescription)) {
          _tmpStatusDescription = null;
        } else {
          _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
        }
        final String _tmpResponseCode;
        if (_cursor.isNull(_cursorIndexOfResponseCode)) {
          _tmpResponseCode = null;
        } else {
          _tmpResponseCode = _cursor.getString(_cursorIndexOfResponseCode);
        }
        final String _tmpApprovalNumber;
        if (_cursor.isNull(_cursorIndexOfApprovalNumber)) {
          _tmpApprovalNumber = null;
        } else {
          _tmpApprovalNumber = _cursor.getString(_cursorIndexOfApprovalNumber);
        }
        final String _tmpPayerVirtualAddress;
        if (_cursor.isNull(_cursorIndexOfPayerVirtualAddress)) {
          _tmpPayerVirtualAddress = null;
        } else {
          _tmpPayerVirtualAddress = _cursor.getString(_cursorIndexOfPayerVirtualAddress);
        }
        final String _tmpNpciTxnID;
        if (_cursor.isNull(_cursorIndexOfNpciTxnID)) {
          _tmpNpciTxnID = null;
        } else {
          _tmpNpciTxnID = _cursor.getString(_cursorIndexOfNpciTxnID);
        }
        final String _tmpCustRefID;
        if (_cursor.isNull(_cursorIndexOfCustRefID)) {
          _tmpCustRefID = null;
        } else {
          _tmpCustRefID = _cursor.getString(_cursorIndexOfCustRefID);
        }
        final String _tmpPayerAccntNo;
        if (_cursor.isNull(_cursorIndexOfPayerAccntNo)) {
          _tmpPayerAccntNo = null;
        } else {
          _tmpPayerAccntNo = _cursor.getString(_cursorIndexOfPayerAccntNo);
        }
        final String _tmpPayerIFSC;
        if (_cursor.isNull(_cursorIndexOfPayerIFSC)) {
          _tmpPayerIFSC = null;
        } else {
          _tmpPayerIFSC = _cursor.getString(_cursorIndexOfPayerIFSC);
        }
        final String _tmpPayerAccName;
        if (_cursor.isNull(_cursorIndexOfPayerAccName)) {
          _tmpPayerAccName = null;
        } else {
          _tmpPayerAccName = _cursor.getString(_cursorIndexOfPayerAccName);
        }
        final String _tmpPayerMobileNo;
        if (_cursor.isNull(_cursorIndexOfPayerMobileNo)) {
          _tmpPayerMobileNo = null;
        } else {
          _tmpPayerMobileNo = _cursor.getString(_cursorIndexOfPayerMobileNo);
        }
        final String _tmpAdd1;
        if (_cursor.isNull(_cursorIndexOfAdd1)) {
          _tmpAdd1 = null;
        } else {
          _tmpAdd1 = _cursor.getString(_cursorIndexOfAdd1);
        }
        final String _tmpAdd2;
        if (_cursor.isNull(_cursorIndexOfAdd2)) {
          _tmpAdd2 = null;
        } else {
          _tmpAdd2 = _cursor.getString(_cursorIndexOfAdd2);
        }
        final String _tmpAdd3;
        if (_cursor.isNull(_cursorIndexOfAdd3)) {
          _tmpAdd3 = null;
        } else {
          _tmpAdd3 = _cursor.getString(_cursorIndexOfAdd3);
        }
        final String _tmpAdd4;
        if (_cursor.isNull(_cursorIndexOfAdd4)) {
          _tmpAdd4 = null;
        } else {
          _tmpAdd4 = _cursor.getString(_cursorIndexOfAdd4);
        }
        final String _tmpAdd5;
        if (_cursor.isNull(_cursorIndexOfAdd5)) {
          _tmpAdd5 = null;
        } else {
          _tmpAdd5 = _cursor.getString(_cursorIndexOfAdd5);
        }
        final String _tmpAdd6;
        if (_cursor.isNull(_cursorIndexOfAdd6)) {
          _tmpAdd6 = null;
        } else {
          _tmpAdd6 = _cursor.getString(_cursorIndexOfAdd6);
        }
        final String _tmpAdd7;
        if (_cursor.isNull(_cursorIndexOfAdd7)) {
          _tmpAdd7 = null;
        } else {
          _tmpAdd7 = _cursor.getString(_cursorIndexOfAdd7);
        }
        final String _tmpAdd8;
        if (_cursor.isNull(_cursorIndexOfAdd8)) {
          _tmpAdd8 = null;
        } else {
          _tmpAdd8 = _cursor.getString(_cursorIndexOfAdd8);
        }
        final String _tmpAdd9;
        if (_cursor.isNull(_cursorIndexOfAdd9)) {
          _tmpAdd9 = null;
        } else {
          _tmpAdd9 = _cursor.getString(_cursorIndexOfAdd9);
        }
        final String _tmpAdd10;
        if (_cursor.isNull(_cursorIndexOfAdd10)) {
          _tmpAdd10 = null;
        } else {
          _tmpAdd10 = _cursor.getString(_cursorIndexOfAdd10);
        }
        final String _tmpPaymentType;
        if (_cursor.isNull(_cursorIndexOfPaymentType)) {
          _tmpPaymentType = null;
        } else {
          _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
        }
        final String _tmpTransactionType;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransactionType = null;
        } else {
          _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        }
        final String _tmpPaymentTypeCategory;
        if (_cursor.isNull(_cursorIndexOfPaymentTypeCategory)) {
          _tmpPaymentTypeCategory = null;
        } else {
          _tmpPaymentTypeCategory = _cursor.getString(_cursorIndexOfPaymentTypeCategory);
        }
        final String _tmpServiceName;
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _tmpServiceName = null;
        } else {
          _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
        }
        final String _tmpBookingRefNo;
        if (_cursor.isNull(_cursorIndexOfBookingRefNo)) {
          _tmpBookingRefNo = null;
        } else {
          _tmpBookingRefNo = _cursor.getString(_cursorIndexOfBookingRefNo);
        }
        final String _tmpTvamOrderRefNo;
        if (_cursor.isNull(_cursorIndexOfTvamOrderRefNo)) {
          _tmpTvamOrderRefNo = null;
        } else {
          _tmpTvamOrderRefNo = _cursor.getString(_cursorIndexOfTvamOrderRefNo);
        }
        final String _tmpRefId;
        if (_cursor.isNull(_cursorIndexOfRefId)) {
          _tmpRefId = null;
        } else {
          _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
        }
        // Thirty-five values in insert-column order. ServiceName, BookingRefNo and TvamOrderRefNo
        // come just before RefId, matching the INSERT.
        _item = new TvamUpiPaymentResponseData(_tmpTvamRefId,_tmpSourceRefId,_tmpTvamCustRefid,_tmpYblTrnxID,_tmpMerchanTrnxRefID,_tmpAmount,_tmpTransactionAuthDate,_tmpStatus,_tmpStatusDescription,_tmpResponseCode,_tmpApprovalNumber,_tmpPayerVirtualAddress,_tmpNpciTxnID,_tmpCustRefID,_tmpPayerAccntNo,_tmpPayerIFSC,_tmpPayerAccName,_tmpPayerMobileNo,_tmpAdd1,_tmpAdd2,_tmpAdd3,_tmpAdd4,_tmpAdd5,_tmpAdd6,_tmpAdd7,_tmpAdd8,_tmpAdd9,_tmpAdd10,_tmpPaymentType,_tmpTransactionType,_tmpPaymentTypeCategory,_tmpServiceName,_tmpBookingRefNo,_tmpTvamOrderRefNo,_tmpRefId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of ScanPayTransaction_Response rows whose PaymentTypeCategory equals category.
   * It returns an empty list when none match, and rows come in SQLite's order since there is no
   * ORDER BY.
   */
  @Override
  public List<ScanAndPayResponseRequest> getScanPayByCategory(final String category) {
    final String _sql = "SELECT * from ScanPayTransaction_Response  where PaymentTypeCategory  = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // category is bound without a null branch, as in the other filtered reads.
    _statement.bindString(_argIndex, category);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Names here follow this table's own spelling, such as TvamCustRefId, Responsecode and
      // PayerVA. These differ from the spellings in the UPI tables, so names copied from those
      // readers would make getColumnIndexOrThrow throw.
      final int _cursorIndexOfSourceRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "SourceRefId");
      final int _cursorIndexOfTvamCustRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "TvamCustRefId");
      final int _cursorIndexOfTvamRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "TvamRefId");
      final int _cursorIndexOfPgMeTrnRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PgMeTrnRefNo");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderNo");
      final int _cursorIndexOfTxnAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "TxnAmount");
      final int _cursorIndexOfTranAuthdate = CursorUtil.getColumnIndexOrThrow(_cursor, "TranAuthdate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfStatusDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusDesc");
      final int _cursorIndexOfResponsecode = CursorUtil.getColumnIndexOrThrow(_cursor, "Responsecode");
      final int _cursorIndexOfApprovalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ApprovalCode");
      final int _cursorIndexOfPayerVA = CursorUtil.getColumnIndexOrThrow(_cursor, "PayerVA");
      final int _cursorIndexOfNpciTxnId = CursorUtil.getColumnIndexOrThrow(_cursor, "NpciTxnId");
      final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "RefId");
      final int _cursorIndexOfPayerAccountNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PayerAccountNo");
      final int _cursorIndexOfPayerIfsc = CursorUtil.getColumnIndexOrThrow(_cursor, "PayerIfsc");
      final int _cursorIndexOfPayerAccName = CursorUtil.getColumnIndexOrThrow(_cursor, "PayerAccName");
      final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDateTime");
      final int _cursorIndexOfAdd1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add1");
      final int _cursorIndexOfAdd2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add2");
      final int _cursorIndexOfAdd3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add3");
      final int _cursorIndexOfAdd4 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add4");
      final int _cursorIndexOfAdd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add5");
      final int _cursorIndexOfAdd6 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add6");
      final int _cursorIndexOfAdd7 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add7");
      final int _cursorIndexOfAdd8 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add8");
      final int _cursorIndexOfAdd9 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add9");
      final int _cursorIndexOfAdd10 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add10");
      final int _cursorIndexOfPaymentTypeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "PaymentTypeCategory");
      final List<ScanAndPayResponseRequest> _result = new ArrayList<ScanAndPayResponseRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScanAndPayResponseRequest _item;
        final String _tmpSourceRefId;
        if (_cursor.isNull(_cursorIndexOfSourceRefId)) {
          _tmpSourceRefId = null;
        } else {
          _tmpSourceRefId = _cursor.getString(_cursorIndexOfSourceRefId);
        }
        final String _tmpTvamCustRefId;
        if (_cursor.isNull(_cursorIndexOfTvamCustRefId)) {
          _tmpTvamCustRefId = null;
        } else {
          _tmpTvamCustRefId = _cursor.getString(_cursorIndexOfTvamCustRefId);
        }
        final String _tmpTvamRefId;
        if (_cursor.isNull(_cursorIndexOfTvamRefId)) {
          _tmpTvamRefId = null;
        } else {
          _tmpTvamRefId = _cursor.getString(_cursorIndexOfTvamRefId);
        }
        final String _tmpPgMeTrnRefNo;
        if (_cursor.isNull(_cursorIndexOfPgMeTrnRefNo)) {
          _tmpPgMeTrnRefNo = null;
        } else {
          _tmpPgMeTrnRefNo = _cursor.getString(_cursorIndexOfPgMeTrnRefNo);
        }
        final String _tmpOrderNo;
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _tmpOrderNo = null;
        } else {
          _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        }
        final String _tmpTxnAmount;
        if (_cursor.isNull(_cursorIndexOfTxnAmount)) {
          _tmpTxnAmount = null;
        } else {
          _tmpTxnAmount = _cursor.getString(_cursorIndexOfTxnAmount);
        }
        final String _tmpTranAuthdate;
        if (_cursor.isNull(_cursorIndexOfTranAuthdate)) {
          _tmpTranAuthdate = null;
        } else {
          _tmpTranAuthdate = _cursor.getString(_cursorIndexOfTranAuthdate);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpStatusDesc;
        if (_cursor.isNull(_cursorIndexOfStatusDesc)) {
          _tmpStatusDesc = null;
        } else {
          _tmpStatusDesc = _cursor.getString(_cursorIndexOfStatusDesc);
        }
        final String _tmpResponsecode;
        if (_cursor.isNull(_cursorIndexOfResponsecode)) {
          _tmpResponsecode = null;
        } else {
          _tmpResponsecode = _cursor.getString(_cursorIndexOfResponsecode);
        }
        final String _tmpApprovalCode;
        if (_cursor.isNull(_cursorIndexOfApprovalCode)) {
          _tmpApprovalCode = null;
        } else {
          _tmpApprovalCode = _cursor.getString(_cursorIndexOfApprovalCode);
        }
        final String _tmpPayerVA;
        if (_cursor.isNull(_cursorIndexOfPayerVA)) {
          _tmpPayerVA = null;
        } else {
          _tmpPayerVA = _cursor.getString(_cursorIndexOfPayerVA);
        }
        final String _tmpNpciTxnId;
        if (_cursor.isNull(_cursorIndexOfNpciTxnId)) {
          _tmpNpciTxnId = null;
        } else {
          _tmpNpciTxnId = _cursor.getString(_cursorIndexOfNpciTxnId);
        }
        final String _tmpRefId;
        if (_cursor.isNull(_cursorIndexOfRefId)) {
          _tmpRefId = null;
        } else {
          _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
        }
        final String _tmpPayerAccountNo;
        if (_cursor.isNull(_cursorIndexOfPayerAccountNo)) {
          _tmpPayerAccountNo = null;
        } else {
          _tmpPayerAccountNo = _cursor.getString(_cursorIndexOfPayerAccountNo);
        }
        final String _tmpPayerIfsc;
        if (_cursor.isNull(_cursorIndexOfPayerIfsc)) {
          _tmpPayerIfsc = null;
        } else {
          _tmpPayerIfsc = _cursor.getString(_cursorIndexOfPayerIfsc);
        }
        final String _tmpPayerAccName;
        if (_cursor.isNull(_cursorIndexOfPayerAccName)) {
          _tmpPayerAccName = null;
        } else {
          _tmpPayerAccName = _cursor.getString(_cursorIndexOfPayerAccName);
        }
        final String _tmpCreatedDateTime;
        if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
          _tmpCreatedDateTime = null;
        } else {
          _tmpCreatedDateTime = _cursor.getString(_cursorIndexOfCreatedDateTime);
        }
        final String _tmpAdd1;
        if (_cursor.isNull(_cursorIndexOfAdd1)) {
          _tmpAdd1 = null;
        } else {
          _tmpAdd1 = _cursor.getString(_cursorIndexOfAdd1);
        }
        final String _tmpAdd2;
        if (_cursor.isNull(_cursorIndexOfAdd2)) {
          _tmpAdd2 = null;
        } else {
          _tmpAdd2 = _cursor.getString(_cursorIndexOfAdd2);
        }
        final String _tmpAdd3;
        if (_cursor.isNull(_cursorIndexOfAdd3)) {
          _tmpAdd3 = null;
        } else {
          _tmpAdd3 = _cursor.getString(_cursorIndexOfAdd3);
        }
        final String _tmpAdd4;
        if (_cursor.isNull(_cursorIndexOfAdd4)) {
          _tmpAdd4 = null;
        } else {
          _tmpAdd4 = _cursor.getString(_cursorIndexOfAdd4);
        }
        final String _tmpAdd5;
        if (_cursor.isNull(_cursorIndexOfAdd5)) {
          _tmpAdd5 = null;
        } else {
          _tmpAdd5 = _cursor.getString(_cursorIndexOfAdd5);
        }
        final String _tmpAdd6;
        if (_cursor.isNull(_cursorIndexOfAdd6)) {
          _tmpAdd6 = null;
        } else {
          _tmpAdd6 = _cursor.getString(_cursorIndexOfAdd6);
        }
        final String _tmpAdd7;
        if (_cursor.isNull(_cursorIndexOfAdd7)) {
          _tmpAdd7 = null;
        } else {
          _tmpAdd7 = _cursor.getString(_cursorIndexOfAdd7);
        }
        final String _tmpAdd8;
        if (_cursor.isNull(_cursorIndexOfAdd8)) {
          _tmpAdd8 = null;
        } else {
          _tmpAdd8 = _cursor.getString(_cursorIndexOfAdd8);
        }
        final String _tmpAdd9;
        if (_cursor.isNull(_cursorIndexOfAdd9)) {
          _tmpAdd9 = null;
        } else {
          _tmpAdd9 = _cursor.getString(_cursorIndexOfAdd9);
        }
        final String _tmpAdd10;
        if (_cursor.isNull(_cursorIndexOfAdd10)) {
          _tmpAdd10 = null;
        } else {
          _tmpAdd10 = _cursor.getString(_cursorIndexOfAdd10);
        }
        final String _tmpPaymentTypeCategory;
        if (_cursor.isNull(_cursorIndexOfPaymentTypeCategory)) {
          _tmpPaymentTypeCategory = null;
        } else {
          _tmpPaymentTypeCategory = _cursor.getString(_cursorIndexOfPaymentTypeCategory);
        }
        // Values go in the scan-and-pay insert order, with RefId in 14th place and
        // PaymentTypeCategory last.
        _item = new ScanAndPayResponseRequest(_tmpSourceRefId,_tmpTvamCustRefId,_tmpTvamRefId,_tmpPgMeTrnRefNo,_tmpOrderNo,_tmpTxnAmount,_tmpTranAuthdate,_tmpStatus,_tmpStatusDesc,_tmpResponsecode,_tmpApprovalCode,_tmpPayerVA,_tmpNpciTxnId,_tmpRefId,_tmpPayerAccountNo,_tmpPayerIfsc,_tmpPayerAccName,_tmpCreatedDateTime,_tmpAdd1,_tmpAdd2,_tmpAdd3,_tmpAdd4,_tmpAdd5,_tmpAdd6,_tmpAdd7,_tmpAdd8,_tmpAdd9,_tmpAdd10,_tmpPaymentTypeCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of MasterData rows of one Type. The SQL names the table masterdata, which still
   * matches the MasterData table written by insertMasterData, because SQLite compares table names
   * without regard to case.
   */
  @Override
  public List<GetUpiMasterDataDetails> getMasterDataByType(final String type) {
    final String _sql = "SELECT * from masterdata  where Type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // type is bound without a null branch, so callers are expected to pass a non-null value.
    _statement.bindString(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfMasID = CursorUtil.getColumnIndexOrThrow(_cursor, "MasID");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "Value");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "IsActive");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final List<GetUpiMasterDataDetails> _result = new ArrayList<GetUpiMasterDataDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GetUpiMasterDataDetails _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMasID;
        if (_cursor.isNull(_cursorIndexOfMasID)) {
          _tmpMasID = null;
        } else {
          _tmpMasID = _cursor.getString(_cursorIndexOfMasID);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpIsActive;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmpIsActive = null;
        } else {
          _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        }
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        // Six values in the MasterData insert order: ID, Type, MasID, Value, IsActive,
        // CreatedDate.
        _item = new GetUpiMasterDataDetails(_tmpId,_tmpType,_tmpMasID,_tmpValue,_tmpIsActive,_tmpCreatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of ECMasterData rows of one Type. As with masterdata, the lower-case
   * ecmasterdata in the SQL still refers to the ECMasterData table.
   */
  @Override
  public List<GetGeneralMasterDataResponseList> getEcMasterDataByType(final String type) {
    final String _sql = "SELECT * from ecmasterdata  where Type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfMasID = CursorUtil.getColumnIndexOrThrow(_cursor, "MasID");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "Value");
      final int _cursorIndexOfMasDec = CursorUtil.getColumnIndexOrThrow(_cursor, "MasDec");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "IsActive");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final List<GetGeneralMasterDataResponseList> _result = new ArrayList<GetGeneralMasterDataResponseList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GetGeneralMasterDataResponseList _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMasID;
        if (_cursor.isNull(_cursorIndexOfMasID)) {
          _tmpMasID = null;
        } else {
          _tmpMasID = _cursor.getString(_cursorIndexOfMasID);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpMasDec;
        if (_cursor.isNull(_cursorIndexOfMasDec)) {
          _tmpMasDec = null;
        } else {
          _tmpMasDec = _cursor.getString(_cursorIndexOfMasDec);
        }
        final String _tmpIsActive;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmpIsActive = null;
        } else {
          _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        }
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        // Seven values in the ECMasterData insert order, with MasDec between Value and IsActive.
        _item = new GetGeneralMasterDataResponseList(_tmpId,_tmpType,_tmpMasID,_tmpValue,_tmpMasDec,_tmpIsActive,_tmpCreatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one Value by MasID and Type. The SQL lists MasID first, so masID is bound to
   * placeholder 1 and type to 2, even though the method takes type first. Example:
   * getMasterValue("X", "7") runs WHERE MasID = '7' AND Type = 'X'. Swapping the binds would
   * quietly look up the wrong pair.
   */
  @Override
  public String getMasterValue(final String type, final String masID) {
    final String _sql = "SELECT Value from masterdata  where MasID = ? AND Type =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, masID);
    _argIndex = 2;
    _statement.bindString(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read. No match gives null, and a matching row whose Value is NULL
      // also gives null, so a null result cannot tell the two apart. With several matches and no
      // ORDER BY, SQLite decides which row comes first.
      if(_cursor.moveToFirst()) {
        // The query selects a single column, so the value is read at position 0 without a name
        // lookup.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspend read of all OperatorDetail rows. The Continuation parameter and the Object return type
   * are how a Kotlin suspend function is written in Java: the value returned is either the list or
   * a marker telling Kotlin that the call has suspended. CoroutinesRoom.execute runs the Callable
   * away from the calling thread.
   */
  @Override
  public Object getAllOperators(final Continuation<? super List<OperatorDetail>> continuation) {
    final String _sql = "Select * From OperatorDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is passed to execute, which uses it to cancel the running query if the caller's
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false, so the read is not wrapped in a transaction. The Callable runs once
    // per call of getAllOperators, so releasing the statement inside its finally block is enough.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OperatorDetail>>() {
      @Override
      public List<OperatorDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOperatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorID");
          final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final List<OperatorDetail> _result = new ArrayList<OperatorDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OperatorDetail _item;
            final String _tmpOperatorID;
            if (_cursor.isNull(_cursorIndexOfOperatorID)) {
              _tmpOperatorID = null;
            } else {
              _tmpOperatorID = _cursor.getString(_cursorIndexOfOperatorID);
            }
            final String _tmpOperatorName;
            if (_cursor.isNull(_cursorIndexOfOperatorName)) {
              _tmpOperatorName = null;
            } else {
              _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item = new OperatorDetail(_tmpOperatorID,_tmpOperatorName,_tmpIcon);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspend lookup of the first OperatorDetail whose operatorName matches. It returns null when no
   * row matches, and with several matches SQLite picks which one comes first.
   */
  @Override
  public Object getOperatorByName(final String operatorName,
      final Continuation<? super OperatorDetail> continuation) {
    // Only icon and operatorID are selected, in that order, so call reads them at positions 0 and
    // 1 instead of by name. Reordering the selected columns means swapping those indices as well.
    final String _sql = "Select icon,operatorID From OperatorDetail where operatorName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // operatorName is bound without a null branch, so callers are expected to pass a non-null
    // value.
    _statement.bindString(_argIndex, operatorName);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OperatorDetail>() {
      @Override
      public OperatorDetail call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final OperatorDetail _result;
          if(_cursor.moveToFirst()) {
            final String _tmpIcon;
            if (_cursor.isNull(0)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(0);
            }
            final String _tmpOperatorID;
            if (_cursor.isNull(1)) {
              _tmpOperatorID = null;
            } else {
              _tmpOperatorID = _cursor.getString(1);
            }
            // operatorName is not selected, so the returned object always carries null for it,
            // even though the caller supplied the name.
            final String _tmpOperatorName = null;
            _result = new OperatorDetail(_tmpOperatorID,_tmpOperatorName,_tmpIcon);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspend read of all CircleDetail rows, with the same execute, cancellation and release steps
   * as getAllOperators.
   */
  @Override
  public Object getAllCircles(final Continuation<? super List<CircleDetail>> continuation) {
    final String _sql = "Select * From CircleDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CircleDetail>>() {
      @Override
      public List<CircleDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCircleID = CursorUtil.getColumnIndexOrThrow(_cursor, "circleID");
          final int _cursorIndexOfCircleName = CursorUtil.getColumnIndexOrThrow(_cursor, "circleName");
          final List<CircleDetail> _result = new ArrayList<CircleDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CircleDetail _item;
            final String _tmpCircleID;
            if (_cursor.isNull(_cursorIndexOfCircleID)) {
              _tmpCircleID = null;
            } else {
              _tmpCircleID = _cursor.getString(_cursorIndexOfCircleID);
            }
            final String _tmpCircleName;
            if (_cursor.isNull(_cursorIndexOfCircleName)) {
              _tmpCircleName = null;
            } else {
              _tmpCircleName = _cursor.getString(_cursorIndexOfCircleName);
            }
            // circleID and circleName go to the constructor in the order the circle adapter writes
            // them.
            _item = new CircleDetail(_tmpCircleID,_tmpCircleName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking read of all modules, rebuilding each SubPriorityData list from its stored string.
   * There is no ORDER BY, so the SortOrder column does not set the order of the returned list.
   */
  @Override
  public List<TvamModule> getAllModules() {
    final String _sql = "Select * From TvamModuleDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "ModuleName");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "SortOrder");
      final int _cursorIndexOfSubPriorityData = CursorUtil.getColumnIndexOrThrow(_cursor, "SubPriorityData");
      final List<TvamModule> _result = new ArrayList<TvamModule>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TvamModule _item;
        final String _tmpModuleName;
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _tmpModuleName = null;
        } else {
          _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        }
        final int _tmpSortOrder;
        // Read with getInt into a primitive with no isNull check, matching the int the module
        // adapter writes.
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        final ArrayList<SubPriorityData> _tmpSubPriorityData;
        final String _tmp;
        // A NULL column becomes a null string, and that null is still passed to
        // toGroupTaskMemberList; the converter decides what list, if any, comes back.
        if (_cursor.isNull(_cursorIndexOfSubPriorityData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSubPriorityData);
        }
        _tmpSubPriorityData = moduleConverters.toGroupTaskMemberList(_tmp);
        _item = new TvamModule(_tmpModuleName,_tmpSortOrder,_tmpSubPriorityData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a cold Flow instead of a list. Each collection runs the query, and
   * CoroutinesRoom.createFlow runs it again whenever PlusButtonSearch, the table named in the
   * array, is invalidated by a write such as insertPlusButtonSearch or deletePlusButtonSearch.
   */
  @Override
  public Flow<List<OptionItem>> searchPlusButtons(final String keyword) {
    // Wrapping the keyword in % signs makes it match anywhere inside Keywords; for example, pay
    // matches the Keywords value bill pay. An empty keyword becomes %% and matches every row whose
    // Keywords is not NULL. A % or _ inside the keyword also acts as a wildcard, and SQLite's LIKE
    // ignores case for ASCII letters by default.
    final String _sql = "SELECT * FROM PlusButtonSearch WHERE Keywords LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The keyword is bound once, when the Flow is created, and every later run of this Flow reuses
    // that binding.
    _statement.bindString(_argIndex, keyword);
    // inTransaction is false. The table-name array must list every table the query reads; a table
    // left out would not trigger a re-query when it changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PlusButtonSearch"}, new Callable<List<OptionItem>>() {
      @Override
      public List<OptionItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "Items");
          final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "Keywords");
          final int _cursorIndexOfClickActionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ClickActionCode");
          final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategory");
          final List<OptionItem> _result = new ArrayList<OptionItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OptionItem _item;
            final String _tmpItems;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmpItems = null;
            } else {
              _tmpItems = _cursor.getString(_cursorIndexOfItems);
            }
            final String _tmpKeywords;
            if (_cursor.isNull(_cursorIndexOfKeywords)) {
              _tmpKeywords = null;
            } else {
              _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
            }
            final String _tmpClickActionCode;
            if (_cursor.isNull(_cursorIndexOfClickActionCode)) {
              _tmpClickActionCode = null;
            } else {
              _tmpClickActionCode = _cursor.getString(_cursorIndexOfClickActionCode);
            }
            final String _tmpSubCategory;
            if (_cursor.isNull(_cursorIndexOfSubCategory)) {
              _tmpSubCategory = null;
            } else {
              _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
            }
            _item = new OptionItem(_tmpItems,_tmpKeywords,_tmpClickActionCode,_tmpSubCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement has to outlive a single run
          // because the Flow may run the query again.
          _cursor.close();
        }
      }

      // Releases the pooled query only when the Callable itself is garbage-collected, because the
      // Flow may call it any number of times before that.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * count(*) always returns exactly one row, so an empty table yields 0 from the query itself. The
   * else branch returns the same 0 if no row came back at all.
   */
  @Override
  public int countPlusButtons() {
    final String _sql = "SELECT count(*)  FROM PlusButtonSearch";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Read at position 0 because count(*) is the only selected column.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * One-shot suspend read of the whole PlusButtonSearch table. Unlike searchPlusButtons, it
   * neither filters nor observes changes, and it releases its statement in finally after its
   * single run.
   */
  @Override
  public Object getAllPlusButtonSearches(final Continuation<? super List<OptionItem>> continuation) {
    final String _sql = "Select  * FROM PlusButtonSearch";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OptionItem>>() {
      @Override
      public List<OptionItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "Items");
          final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "Keywords");
          final int _cursorIndexOfClickActionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ClickActionCode");
          final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategory");
          final List<OptionItem> _result = new ArrayList<OptionItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OptionItem _item;
            final String _tmpItems;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmpItems = null;
            } else {
              _tmpItems = _cursor.getString(_cursorIndexOfItems);
            }
            final String _tmpKeywords;
            if (_cursor.isNull(_cursorIndexOfKeywords)) {
              _tmpKeywords = null;
            } else {
              _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
            }
            final String _tmpClickActionCode;
            if (_cursor.isNull(_cursorIndexOfClickActionCode)) {
              _tmpClickActionCode = null;
            } else {
              _tmpClickActionCode = _cursor.getString(_cursorIndexOfClickActionCode);
            }
            final String _tmpSubCategory;
            if (_cursor.isNull(_cursorIndexOfSubCategory)) {
              _tmpSubCategory = null;
            } else {
              _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
            }
            // Columns go to OptionItem in the order Items, Keywords, ClickActionCode, SubCategory,
            // matching the insert column list.
            _item = new OptionItem(_tmpItems,_tmpKeywords,_tmpClickActionCode,_tmpSubCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking read of all quick links with no ORDER BY, so a caller that wants them in SortOrder
   * order must sort them itself. SortOrder comes back as the same String that was stored.
   */
  @Override
  public List<QuickLink> getAllQuickLinks() {
    final String _sql = "Select * From QuickLinkDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfActionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ActionCode");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "DisplayName");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "SortOrder");
      final List<QuickLink> _result = new ArrayList<QuickLink>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuickLink _item;
        final String _tmpActionCode;
        if (_cursor.isNull(_cursorIndexOfActionCode)) {
          _tmpActionCode = null;
        } else {
          _tmpActionCode = _cursor.getString(_cursorIndexOfActionCode);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpSortOrder;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getString(_cursorIndexOfSortOrder);
        }
        // ActionCode, DisplayName and SortOrder are passed in the order the quick-link adapter
        // writes them.
        _item = new QuickLink(_tmpActionCode,_tmpDisplayName,_tmpSortOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of all features, rebuilding each FeatureData list from its JSON text. There is
   * no ORDER BY, so the integer SortOrder does not set the order of the returned list.
   */
  @Override
  public List<Feature> getAllFeatures() {
    final String _sql = "Select * From FeatureDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfActionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ActionCode");
      final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorCode");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "DisplayName");
      final int _cursorIndexOfFeatureData = CursorUtil.getColumnIndexOrThrow(_cursor, "FeatureData");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "SortOrder");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "Count");
      final List<Feature> _result = new ArrayList<Feature>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Feature _item;
        final String _tmpActionCode;
        if (_cursor.isNull(_cursorIndexOfActionCode)) {
          _tmpActionCode = null;
        } else {
          _tmpActionCode = _cursor.getString(_cursorIndexOfActionCode);
        }
        final String _tmpColorCode;
        if (_cursor.isNull(_cursorIndexOfColorCode)) {
          _tmpColorCode = null;
        } else {
          _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final List<FeatureData> _tmpFeatureData;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFeatureData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFeatureData);
        }
        // Gson parses the stored text back into a list using the type from FeatureDataReadToken. A
        // NULL column and the stored text null both come back as a null list. Malformed text makes
        // Gson throw, which leaves the loop while finally still closes the cursor and releases the
        // query.
        _tmpFeatureData = new Gson().fromJson(_tmp, new FeatureDataReadToken().getType());
        final int _tmpSortOrder;
        // SortOrder is read directly into an int with no isNull check, matching the int the
        // feature adapter binds.
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        final Integer _tmpCount;
        // Count goes through isNull so that a NULL column stays null in the Integer instead of
        // becoming a number.
        if (_cursor.isNull(_cursorIndexOfCount)) {
          _tmpCount = null;
        } else {
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        }
        // Six values in the feature insert order, with the parsed list in fourth place where the
        // JSON text was bound.
        _item = new Feature(_tmpActionCode,_tmpColorCode,_tmpDisplayName,_tmpFeatureData,_tmpSortOrder,_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of every CollectInboxResponse row, with no filter and no ORDER BY. An empty
   * table gives an empty list.
   */
  @Override
  public List<CollectInboxResponseRequest> getAllCollectInboxResponses() {
    final String _sql = "SELECT * from CollectInboxResponse";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSourceRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "SourceRefId");
      final int _cursorIndexOfTvamCustRefid = CursorUtil.getColumnIndexOrThrow(_cursor, "TvamCustRefid");
      final int _cursorIndexOfTvamRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "TvamRefId");
      final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "RefId");
      final int _cursorIndexOfPgMeTrnRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PgMeTrnRefNo");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderNo");
      final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusCode");
      final int _cursorIndexOfStatusDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusDesc");
      final int _cursorIndexOfTransactionAuthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionAuthDate");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ResponseCode");
      final int _cursorIndexOfApprovalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ApprovalCode");
      final int _cursorIndexOfPayerVirtualAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "PayerVirtualAddress");
      final int _cursorIndexOfNpciTxnID = CursorUtil.getColumnIndexOrThrow(_cursor, "NpciTxnID");
      final int _cursorIndexOfPayerAccNo = CursorUtil.getColumnIndexOrThrow(_cursor, "PayerAccNo");
      final int _cursorIndexOfPayerIFSC = CursorUtil.getColumnIndexOrThrow(_cursor, "PayerIFSC");
      final int _cursorIndexOfPayerAccName = CursorUtil.getColumnIndexOrThrow(_cursor, "PayerAccName");
      final int _cursorIndexOfYblTrnxID = CursorUtil.getColumnIndexOrThrow(_cursor, "YblTrnxID");
      final int _cursorIndexOfMerchanTrnxRefID = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchanTrnxRefID");
      final int _cursorIndexOfAdd1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add1");
      final int _cursorIndexOfAdd2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add2");
      final int _cursorIndexOfAdd3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add3");
      final int _cursorIndexOfAdd4 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add4");
      final int _cursorIndexOfAdd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add5");
      final int _cursorIndexOfAdd6 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add6");
      final int _cursorIndexOfAdd7 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add7");
      final int _cursorIndexOfAdd8 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add8");
      final int _cursorIndexOfAdd9 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add9");
      final int _cursorIndexOfAdd10 = CursorUtil.getColumnIndexOrThrow(_cursor, "Add10");
      // CustRefID is the last column of this table, so its position is looked up last, matching
      // its place at 30 in the insert.
      final int _cursorIndexOfCustRefID = CursorUtil.getColumnIndexOrThrow(_cursor, "CustRefID");
      final List<CollectInboxResponseRequest> _result = new ArrayList<CollectInboxResponseRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CollectInboxResponseRequest _item;
        final String _tmpSourceRefId;
        if (_cursor.isNull(_cursorIndexOfSourceRefId)) {
          _tmpSourceRefId = null;
        } else {
          _tmpSourceRefId = _cursor.getString(_cursorIndexOfSourceRefId);
        }
        final String _tmpTvamCustRefid;
        if (_cursor.isNull(_cursorIndexOfTvamCustRefid)) {
          _tmpTvamCustRefid = null;
        } else {
          _tmpTvamCustRefid = _cursor.getString(_cursorIndexOfTvamCustRefid);
        }
        final String _tmpTvamRefId;
        if (_cursor.isNull(_cursorIndexOfTvamRefId)) {
          _tmpTvamRefId = null;
        } else {
          _tmpTvamRefId = _cursor.getString(_cursorIndexOfTvamRefId);
        }
        final String _tmpRefId;
        if (_cursor.isNull(_cursorIndexOfRefId)) {
          _tmpRefId = null;
        } else {
          _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
        }
        final String _tmpPgMeTrnRefNo;
        if (_cursor.isNull(_cursorIndexOfPgMeTrnRefNo)) {
          _tmpPgMeTrnRefNo = null;
        } else {
          _tmpPgMeTrnRefNo = _cursor.getString(_cursorIndexOfPgMeTrnRefNo);
        }
        final String _tmpOrderNo;
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _tmpOrderNo = null;
        } else {
          _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        }
        final String _tmpStatusCode;
        if (_cursor.isNull(_cursorIndexOfStatusCode)) {
          _tmpStatusCode = null;
        } else {
          _tmpStatusCode = _cursor.getString(_cursorIndexOfStatusCode);
        }
        final String _tmpStatusDesc;
        if (_cursor.isNull(_cursorIndexOfStatusDesc)) {
          _tmpStatusDesc = null;
        } else {
          _tmpStatusDesc = _cursor.getString(_cursorIndexOfStatusDesc);
        }
        final String _tmpTransactionAuthDate;
        if (_cursor.isNull(_cursorIndexOfTransactionAuthDate)) {
          _tmpTransactionAuthDate = null;
        } else {
          _tmpTransactionAuthDate = _cursor.getString(_cursorIndexOfTransactionAuthDate);
        }
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        final String _tmpResponseCode;
        if (_cursor.isNull(_cursorIndexOfResponseCode)) {
          _tmpResponseCode = null;
        } else {
          _tmpResponseCode = _cursor.getString(_cursorIndexOfResponseCode);
        }
        final String _tmpApprovalCode;
        if (_cursor.isNull(_cursorIndexOfApprovalCode)) {
          _tmpApprovalCode = null;
        } else {
          _tmpApprovalCode = _cursor.getString(_cursorIndexOfApprovalCode);
        }
        final String _tmpPayerVirtualAddress;
        if (_cursor.isNull(_cursorIndexOfPayerVirtualAddress)) {
          _tmpPayerVirtualAddress = null;
        } else {
          _tmpPayerVirtualAddress = _cursor.getString(_cursorIndexOfPayerVirtualAddress);
        }
        final String _tmpNpciTxnID;
        if (_cursor.isNull(_cursorIndexOfNpciTxnID)) {
          _tmpNpciTxnID = null;
        } else {
          _tmpNpciTxnID = _cursor.getString(_cursorIndexOfNpciTxnID);
        }
        final String _tmpPayerAccNo;
        if (_cursor.isNull(_cursorIndexOfPayerAccNo)) {
          _tmpPayerAccNo = null;
        } else {
          _tmpPayerAccNo = _cursor.getString(_cursorIndexOfPayerAccNo);
        }
        final String _tmpPayerIFSC;
        if (_cursor.isNull(_cursorIndexOfPayerIFSC)) {
          _tmpPayerIFSC = null;
        } else {
          _tmpPayerIFSC = _cursor.getString(_cursorIndexOfPayerIFSC);
        }
        final String _tmpPayerAccName;
        if (_cursor.isNull(_cursorIndexOfPayerAccName)) {
          _tmpPayerAccName = null;
        } else {
          _tmpPayerAccName = _cursor.getString(_cursorIndexOfPayerAccName);
        }
        final String _tmpYblTrnxID;
        if (_cursor.isNull(_cursorIndexOfYblTrnxID)) {
          _tmpYblTrnxID = null;
        } else {
          _tmpYblTrnxID = _cursor.getString(_cursorIndexOfYblTrnxID);
        }
        final String _tmpMerchanTrnxRefID;
        if (_cursor.isNull(_cursorIndexOfMerchanTrnxRefID)) {
          _tmpMerchanTrnxRefID = null;
        } else {
          _tmpMerchanTrnxRefID = _cursor.getString(_cursorIndexOfMerchanTrnxRefID);
        }
        final String _tmpAdd1;
        if (_cursor.isNull(_cursorIndexOfAdd1)) {
          _tmpAdd1 = null;
        } else {
          _tmpAdd1 = _cursor.getString(_cursorIndexOfAdd1);
        }
        final String _tmpAdd2;
        if (_cursor.isNull(_cursorIndexOfAdd2)) {
          _tmpAdd2 = null;
        } else {
          _tmpAdd2 = _cursor.getString(_cursorIndexOfAdd2);
        }
        final String _tmpAdd3;
        if (_cursor.isNull(_cursorIndexOfAdd3)) {
          _tmpAdd3 = null;
        } else {
          _tmpAdd3 = _cursor.getString(_cursorIndexOfAdd3);
        }
        final String _tmpAdd4;
        if (_cursor.isNull(_cursorIndexOfAdd4)) {
          _tmpAdd4 = null;
        } else {
          _tmpAdd4 = _cursor.getString(_cursorIndexOfAdd4);
        }
        final String _tmpAdd5;
        if (_cursor.isNull(_cursorIndexOfAdd5)) {
          _tmpAdd5 = null;
        } else {
          _tmpAdd5 = _cursor.getString(_cursorIndexOfAdd5);
        }
        final String _tmpAdd6;
        if (_cursor.isNull(_cursorIndexOfAdd6)) {
          _tmpAdd6 = null;
        } else {
          _tmpAdd6 = _cursor.getString(_cursorIndexOfAdd6);
        }
        final String _tmpAdd7;
        if (_cursor.isNull(_cursorIndexOfAdd7)) {
          _tmpAdd7 = null;
        } else {
          _tmpAdd7 = _cursor.getString(_cursorIndexOfAdd7);
        }
        final String _tmpAdd8;
        if (_cursor.isNull(_cursorIndexOfAdd8)) {
          _tmpAdd8 = null;
        } else {
          _tmpAdd8 = _cursor.getString(_cursorIndexOfAdd8);
        }
        final String _tmpAdd9;
        if (_cursor.isNull(_cursorIndexOfAdd9)) {
          _tmpAdd9 = null;
        } else {
          _tmpAdd9 = _cursor.getString(_cursorIndexOfAdd9);
        }
        final String _tmpAdd10;
        if (_cursor.isNull(_cursorIndexOfAdd10)) {
          _tmpAdd10 = null;
        } else {
          _tmpAdd10 = _cursor.getString(_cursorIndexOfAdd10);
        }
        final String _tmpCustRefID;
        if (_cursor.isNull(_cursorIndexOfCustRefID)) {
          _tmpCustRefID = null;
        } else {
          _tmpCustRefID = _cursor.getString(_cursorIndexOfCustRefID);
        }
        // Thirty values in the collect-inbox insert order: RefId fourth, YblTrnxID and
        // MerchanTrnxRefID after the payer fields, and CustRefID last. All are Strings, so this
        // order must track the constructor's parameters exactly.
        _item = new CollectInboxResponseRequest(_tmpSourceRefId,_tmpTvamCustRefid,_tmpTvamRefId,_tmpRefId,_tmpPgMeTrnRefNo,_tmpOrderNo,_tmpStatusCode,_tmpStatusDesc,_tmpTransactionAuthDate,_tmpAmount,_tmpResponseCode,_tmpApprovalCode,_tmpPayerVirtualAddress,_tmpNpciTxnID,_tmpPayerAccNo,_tmpPayerIFSC,_tmpPayerAccName,_tmpYblTrnxID,_tmpMerchanTrnxRefID,_tmpAdd1,_tmpAdd2,_tmpAdd3,_tmpAdd4,_tmpAdd5,_tmpAdd6,_tmpAdd7,_tmpAdd8,_tmpAdd9,_tmpAdd10,_tmpCustRefID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
