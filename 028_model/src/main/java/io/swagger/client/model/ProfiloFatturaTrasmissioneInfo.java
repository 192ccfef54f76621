/*
 * Holds a flat record of 21 nullable fields that Gson maps to and from the JSON keys named in the
 * @SerializedName annotations. Two fields take values from the nested string enums, and two hold
 * other model objects. Values come in through Gson, through setters, or through the fluent
 * field-named methods, which set the field and return the same instance so calls chain. Getters
 * return the stored reference as is, without checks. equals and hashCode cover the same 21 fields,
 * and toString prints each field on its own line, passing every value through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;
import java.util.UUID;

import org.joda.time.DateTime;

/**
 * Instances are mutable and every field feeds hashCode, so changing any field after the object is
 * stored in a HashSet or used as a HashMap key puts it in the wrong bucket, and later lookups will
 * not find it.
 */
public class ProfiloFatturaTrasmissioneInfo {

    /**
     * Starts null like every field in this class. The required flag on its getter is annotation
     * metadata only and nothing here enforces it, so a JSON document without this key leaves it
     * null.
     */
    @SerializedName("identificativo")

    private UUID identificativo = null;

    @SerializedName("identificativoFatturaTrasmissione")

    private UUID identificativoFatturaTrasmissione = null;

    /**
     * Boxed Long, so an absent value is null rather than 0, and unboxing the getter's result into
     * a long throws NullPointerException in that case.
     */
    @SerializedName("identificativoSdI")

    private Long identificativoSdI = null;

    @SerializedName("idEsterno")

    private String idEsterno = null;

    /**
     * Boxed Integer that may be null even though its getter is flagged required, so assigning
     * getIndiceLotto() to an int can throw NullPointerException.
     */
    @SerializedName("indiceLotto")

    private Integer indiceLotto = null;

    @SerializedName("progressivo")

    private String progressivo = null;

    @SerializedName("codiceDestinatario")

    private String codiceDestinatario = null;

    @SerializedName("dgdTipoDocumento")

    private String dgdTipoDocumento = null;

    @SerializedName("dgdNumero")

    private String dgdNumero = null;

    /**
     * Joda DateTime equality compares both the instant and the chronology, so two values for the
     * same moment in different time zones make equals on this class return false.
     */
    @SerializedName("dgdData")

    private DateTime dgdData = null;

    @SerializedName("dgdDivisa")

    private String dgdDivisa = null;

    @SerializedName("ccdaIdFiscale")

    private String ccdaIdFiscale = null;

    @SerializedName("ccdaDenominazioneGen")

    private String ccdaDenominazioneGen = null;

    /**
     * Gets or Sets stato
     */
    public enum StatoEnum {
        /**
         * Each constant's JSON name, constructor argument and Java name are the same text, so Gson
         * reads and writes exactly these strings. With Gson's default enum handling, a JSON string
         * that matches no constant is read as null rather than raising an error.
         */
        @SerializedName("PRESAINCARICO") PRESAINCARICO("PRESAINCARICO"),
        @SerializedName("ATTESAFIRMA") ATTESAFIRMA("ATTESAFIRMA"),
        @SerializedName("ESECUZIONEFIRMA") ESECUZIONEFIRMA("ESECUZIONEFIRMA"),
        @SerializedName("FIRMAEFFETTUATA") FIRMAEFFETTUATA("FIRMAEFFETTUATA"),
        @SerializedName("FIRMAFALLITA") FIRMAFALLITA("FIRMAFALLITA"),
        @SerializedName("FIRMACONERRORI") FIRMACONERRORI("FIRMACONERRORI"),
        @SerializedName("ATTESATRASMISSIONE") ATTESATRASMISSIONE("ATTESATRASMISSIONE"),
        @SerializedName("ESECUZIONETRASMISSIONE") ESECUZIONETRASMISSIONE("ESECUZIONETRASMISSIONE"),
        @SerializedName("TRASMISSIONEEFFETTUATA") TRASMISSIONEEFFETTUATA("TRASMISSIONEEFFETTUATA"),
        @SerializedName("TRASMISSIONEFALLITA") TRASMISSIONEFALLITA("TRASMISSIONEFALLITA"),
        @SerializedName("TRASMISSIONECONERRORI") TRASMISSIONECONERRORI("TRASMISSIONECONERRORI"),
        @SerializedName("RICEVUTACONSEGNA") RICEVUTACONSEGNA("RICEVUTACONSEGNA"),
        @SerializedName("NOTIFICAMANCATACONSEGNA") NOTIFICAMANCATACONSEGNA("NOTIFICAMANCATACONSEGNA"),
        @SerializedName("NOTIFICASCARTO") NOTIFICASCARTO("NOTIFICASCARTO"),
        @SerializedName("NOTIFICAESITOPOSITIVO") NOTIFICAESITOPOSITIVO("NOTIFICAESITOPOSITIVO"),
        @SerializedName("NOTIFICAESITONEGATIVO") NOTIFICAESITONEGATIVO("NOTIFICAESITONEGATIVO"),
        @SerializedName("NOTIFICADECORRENZATERMINI") NOTIFICADECORRENZATERMINI("NOTIFICADECORRENZATERMINI"),
        @SerializedName("ATTESTAZIONETRASMISSIONEFATTURA") ATTESTAZIONETRASMISSIONEFATTURA("ATTESTAZIONETRASMISSIONEFATTURA"),
        @SerializedName("ATTESAVALUTAZIONESCARTO") ATTESAVALUTAZIONESCARTO("ATTESAVALUTAZIONESCARTO"),
        @SerializedName("SCARTONONGESTITO") SCARTONONGESTITO("SCARTONONGESTITO"),
        @SerializedName("REINOLTROEFFETTUATO") REINOLTROEFFETTUATO("REINOLTROEFFETTUATO"),
        @SerializedName("REINOLTROFALLITO") REINOLTROFALLITO("REINOLTROFALLITO"),
        @SerializedName("REINOLTROCONERRORI") REINOLTROCONERRORI("REINOLTROCONERRORI"),
        @SerializedName("ATTESACONSERVAZIONE") ATTESACONSERVAZIONE("ATTESACONSERVAZIONE"),
        @SerializedName("ESECUZIONECONSERVAZIONE") ESECUZIONECONSERVAZIONE("ESECUZIONECONSERVAZIONE"),
        @SerializedName("CONSERVAZIONEEFFETTUATA") CONSERVAZIONEEFFETTUATA("CONSERVAZIONEEFFETTUATA"),
        @SerializedName("CONSERVAZIONEFALLITA") CONSERVAZIONEFALLITA("CONSERVAZIONEFALLITA"),
        @SerializedName("CONSERVAZIONECONERRORI") CONSERVAZIONECONERRORI("CONSERVAZIONECONERRORI"),
        @SerializedName("ATTESASTORICIZZAZIONE") ATTESASTORICIZZAZIONE("ATTESASTORICIZZAZIONE"),
        @SerializedName("ESECUZIONESTORICIZZAZIONE") ESECUZIONESTORICIZZAZIONE("ESECUZIONESTORICIZZAZIONE"),
        @SerializedName("STORICIZZAZIONEEFFETTUATA") STORICIZZAZIONEEFFETTUATA("STORICIZZAZIONEEFFETTUATA"),
        @SerializedName("STORICIZZAZIONEFALLITA") STORICIZZAZIONEFALLITA("STORICIZZAZIONEFALLITA"),
        @SerializedName("STORICIZZAZIONECONERRORI") STORICIZZAZIONECONERRORI("STORICIZZAZIONECONERRORI");

        /**
         * Only the constructor assigns this, and toString returns it. The printed form therefore
         * equals the JSON name, so FIRMAFALLITA prints as FIRMAFALLITA.
         */
        private String value;

        StatoEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // String.valueOf would render a null value as "null", but every constant passes a
            // non-null literal, so the result is the constant's own text.
            return String.valueOf(value);
        }
    }

    /**
     * Nothing in this class ties a stato value to a dataStato or statoElaborazione value. Each of
     * the three is set independently and may be null.
     */
    @SerializedName("stato")

    private StatoEnum stato = null;

    @SerializedName("dataStato")

    private DateTime dataStato = null;

    /**
     * Gets or Sets statoElaborazione
     */
    public enum StatoElaborazioneEnum {
        /**
         * Same pattern as StatoEnum: the JSON name, stored value and Java name match constant by
         * constant. No constant name here appears in StatoEnum, and no constant name in StatoEnum
         * appears here.
         */
        @SerializedName("INELABORAZIONE") INELABORAZIONE("INELABORAZIONE"),
        @SerializedName("INERRORE") INERRORE("INERRORE"),
        @SerializedName("TRASMESSA") TRASMESSA("TRASMESSA"),
        @SerializedName("CONSEGNATA") CONSEGNATA("CONSEGNATA"),
        @SerializedName("NONCONSEGNATA") NONCONSEGNATA("NONCONSEGNATA"),
        @SerializedName("SCARTATA") SCARTATA("SCARTATA"),
        @SerializedName("ESITOPOSITIVO") ESITOPOSITIVO("ESITOPOSITIVO"),
        @SerializedName("ESITONEGATIVO") ESITONEGATIVO("ESITONEGATIVO"),
        @SerializedName("DECORRENZATERMINI") DECORRENZATERMINI("DECORRENZATERMINI"),
        @SerializedName("ATTESTAZIONETRASMISSIONE") ATTESTAZIONETRASMISSIONE("ATTESTAZIONETRASMISSIONE");

        /**
         * Assigned once per constant by the constructor below and returned by toString.
         */
        private String value;

        StatoElaborazioneEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    @SerializedName("statoElaborazione")

    private StatoElaborazioneEnum statoElaborazione = null;

    @SerializedName("dgdSeq")

    private Integer dgdSeq = null;

    /**
     * Nested model object. equals, hashCode and toString on this class delegate to its own equals,
     * hashCode and toString.
     */
    @SerializedName("utente")

    private UtenteInfo utente = null;

    /**
     * Also a nested model object whose equals, hashCode and toString are used as is by the methods
     * at the end of this class.
     */
    @SerializedName("aooUO")

    private FatturaTrasmissioneAooUOInfo aooUO = null;

    /**
     * Boxed Boolean, so it has three states: true, false and null. Using getUltimoInvio() directly
     * as an if condition throws NullPointerException when the value is null.
     */
    @SerializedName("ultimoInvio")

    private Boolean ultimoInvio = null;

    @SerializedName("nomeFile")

    private String nomeFile = null;

    /**
     * Fluent form of setIdentificativo: assigns the field and returns this, so calls chain, for
     * example new ProfiloFatturaTrasmissioneInfo().identificativo(id).indiceLotto(1). The other
     * field-named methods below work the same way.
     */
    public ProfiloFatturaTrasmissioneInfo identificativo(UUID identificativo) {
        this.identificativo = identificativo;
        return this;
    }

    /**
     * required = true only annotates the getter for API documentation. The getter still returns
     * null when the field was never set.
     */
    @ApiModelProperty(example = "null", required = true, value = "")
    public UUID getIdentificativo() {
        return identificativo;
    }

    /**
     * Replaces the field with the argument without validation; null is accepted and clears the
     * value. Unlike the fluent method it returns nothing, so it cannot be chained.
     */
    public void setIdentificativo(UUID identificativo) {
        this.identificativo = identificativo;
    }

    public ProfiloFatturaTrasmissioneInfo identificativoFatturaTrasmissione(UUID identificativoFatturaTrasmissione) {
        this.identificativoFatturaTrasmissione = identificativoFatturaTrasmissione;
        return this;
    }

    @ApiModelProperty(example = "null", required = true, value = "")
    public UUID getIdentificativoFatturaTrasmissione() {
        return identificativoFatturaTrasmissione;
    }

    public void setIdentificativoFatturaTrasmissione(UUID identificativoFatturaTrasmissione) {
        this.identificativoFatturaTrasmissione = identificativoFatturaTrasmissione;
    }

    public ProfiloFatturaTrasmissioneInfo identificativoSdI(Long identificativoSdI) {
        this.identificativoSdI = identificativoSdI;
        return this;
    }

    @ApiModelProperty(example = "null", value = "")
    public Long getIdentificativoSdI() {
        return identificativoSdI;
    }

    public void setIdentificativoSdI(Long identificativoSdI) {
        this.identificativoSdI = identificativoSdI;
    }

    public ProfiloFatturaTrasmissioneInfo idEsterno(String idEsterno) {
        this.idEsterno = idEsterno;
        return this;
    }

    @ApiModelProperty(example = "null", value = "")
    public String getIdEsterno() {
        return idEsterno;
    }

    public void setIdEsterno(String idEsterno) {
        this.idEsterno = idEsterno;
    }

    public ProfiloFatturaTrasmissioneInfo indiceLotto(Integer indiceLotto) {
        this.indiceLotto = indiceLotto;
        return this;
    }

    @ApiModelProperty(example = "null", required = true, value = "")
    public Integer getIndiceLotto() {
        return indiceLotto;
    }

    public void setIndiceLotto(Integer indiceLotto) {
        this.indiceLotto = indiceLotto;
    }

    public ProfiloFatturaTrasmissioneInfo progressivo(String progressivo) {
        this.progressivo = progressivo;
        return this;
    }

    @ApiModelProperty(example = "null", required = true, value = "")
    public String getProgressivo() {
        return progressivo;
    }

    public void setProgressivo(String progressivo) {
        this.progressivo = progressivo;
    }

    public ProfiloFatturaTrasmissioneInfo codiceDestinatario(String codiceDestinatario) {
        this.codiceDestinatario = codiceDestinatario;
        return this;
    }

    @ApiModelProperty(example = "null", required = true, value = "")
    public String getCodiceDestinatario() {
        return codiceDestinatario;
    }

    public void setCodiceDestinatario(String codiceDestinatario) {
        this.codiceDestinatario = codiceDestinatario;
    }

    public ProfiloFatturaTrasmissioneInfo dgdTipoDocumento(String dgdTipoDocumento) {
        this.dgdTipoDocumento = dgdTipoDocumento;
        return this;
    }

    @ApiModelProperty(example = "null", required = true, value = "")
    public String getDgdTipoDocumento() {
        return dgdTipoDocumento;
    }

    public void setDgdTipoDocumento(String dgdTipoDocumento) {
        this.dgdTipoDocumento = dgdTipoDocumento;
    }

    public ProfiloFatturaTrasmissioneInfo dgdNumero(String dgdNumero) {
        this.dgdNumero = dgdNumero;
        return this;
    }

    @ApiModelProperty(example = "null", required = true, value = "")
    public String getDgdNumero() {
        return dgdNumero;
    }

    public void setDgdNumero(String dgdNumero) {
        this.dgdNumero = dgdNumero;
    }

    /**
     * Stores the DateTime reference passed in. Joda DateTime is immutable, so sharing the
     * reference with the caller cannot let later changes leak in.
     */
    public ProfiloFatturaTrasmissioneInfo dgdData(DateTime dgdData) {
        this.dgdData = dgdData;
        return this;
    }

    @ApiModelProperty(example = "null", value = "")
    public DateTime getDgdData() {
        return dgdData;
    }

    public void setDgdData(DateTime dgdData) {
        this.dgdData = dgdData;
    }

    public ProfiloFatturaTrasmissioneInfo dgdDivisa(String dgdDivisa) {
        this.dgdDivisa = dgdDivisa;
        return this;
    }

    @ApiModelProperty(example = "null", required = true, value = "")
    public String getDgdDivisa() {
        return dgdDivisa;
    }

    public void setDgdDivisa(String dgdDivisa) {
        this.dgdDivisa = dgdDivisa;
    }

    public ProfiloFatturaTrasmissioneInfo ccdaIdFiscale(String ccdaIdFiscale) {
        this.ccdaIdFiscale = ccdaIdFiscale;
        return this;
    }

    @ApiModelProperty(example = "null", required = true, value = "")
    public String getCcdaIdFiscale() {
        return ccdaIdFiscale;
    }

    public void setCcdaIdFiscale(String ccdaIdFiscale) {
        this.ccdaIdFiscale = ccdaIdFiscale;
    }

    public ProfiloFatturaTrasmissioneInfo ccdaDenominazioneGen(String ccdaDenominazioneGen) {
        this.ccdaDenominazioneGen = ccdaDenominazioneGen;
        return this;
    }

    @ApiModelProperty(example = "null", required = true, value = "")
    public String getCcdaDenominazioneGen() {
        return ccdaDenominazioneGen;
    }

    public void setCcdaDenominazioneGen(String ccdaDenominazioneGen) {
        this.ccdaDenominazioneGen = ccdaDenominazioneGen;
    }

    /**
     * Accepts only StatoEnum constants or null, so arbitrary strings cannot reach this field
     * through Java code; only Gson's handling of unknown JSON names can leave it null from input.
     */
    public ProfiloFatturaTrasmissioneInfo stato(StatoEnum stato) {
        this.stato = stato;
        return this;
    }

    @ApiModelProperty(example = "null", required = true, value = "")
    public StatoEnum getStato() {
        return stato;
    }

    public void setStato(StatoEnum stato) {
        this.stato = stato;
    }

    public ProfiloFatturaTrasmissioneInfo dataStato(DateTime dataStato) {
        this.dataStato = dataStato;
        return this;
    }

    @ApiModelProperty(example = "null", required = true, value = "")
    public DateTime getDataStato() {
        return dataStato;
    }

    public void setDataStato(DateTime dataStato) {
        this.dataStato = dataStato;
    }

    public ProfiloFatturaTrasmissioneInfo statoElaborazione(StatoElaborazioneEnum statoElaborazione) {
        this.statoElaborazione = statoElaborazione;
        return this;
    }

    @ApiModelProperty(example = "null", required = true, value = "")
    public StatoElaborazioneEnum getStatoElaborazione() {
        return statoElaborazione;
    }

    public void setStatoElaborazione(StatoElaborazioneEnum statoElaborazione) {
        this.statoElaborazione = statoElaborazione;
    }

    public ProfiloFatturaTrasmissioneInfo dgdSeq(Integer dgdSeq) {
        this.dgdSeq = dgdSeq;
        return this;
    }

    @ApiModelProperty(example = "null", value = "")
    public Integer getDgdSeq() {
        return dgdSeq;
    }

    public void setDgdSeq(Integer dgdSeq) {
        this.dgdSeq = dgdSeq;
    }

    /**
     * Stores the caller's UtenteInfo reference directly, so later changes made to that object
     * through other references show up here and in this object's equals and hashCode.
     */
    public ProfiloFatturaTrasmissioneInfo utente(UtenteInfo utente) {
        this.utente = utente;
        return this;
    }

    @ApiModelProperty(example = "null", required = true, value = "")
    public UtenteInfo getUtente() {
        return utente;
    }

    public void setUtente(UtenteInfo utente) {
        this.utente = utente;
    }

    /**
     * Stores the reference directly, like utente: changes to the nested object through other
     * references also change this object's equality and hash.
     */
    public ProfiloFatturaTrasmissioneInfo aooUO(FatturaTrasmissioneAooUOInfo aooUO) {
        this.aooUO = aooUO;
        return this;
    }

    @ApiModelProperty(example = "null", value = "")
    public FatturaTrasmissioneAooUOInfo getAooUO() {
        return aooUO;
    }

    public void setAooUO(FatturaTrasmissioneAooUOInfo aooUO) {
        this.aooUO = aooUO;
    }

    public ProfiloFatturaTrasmissioneInfo ultimoInvio(Boolean ultimoInvio) {
        this.ultimoInvio = ultimoInvio;
        return this;
    }

    /**
     * Flagged required in metadata, yet null is a possible return value whenever the JSON omitted
     * the key or no setter ran.
     */
    @ApiModelProperty(example = "null", required = true, value = "")
    public Boolean getUltimoInvio() {
        return ultimoInvio;
    }

    public void setUltimoInvio(Boolean ultimoInvio) {
        this.ultimoInvio = ultimoInvio;
    }

    public ProfiloFatturaTrasmissioneInfo nomeFile(String nomeFile) {
        this.nomeFile = nomeFile;
        return this;
    }

    @ApiModelProperty(example = "null", required = true, value = "")
    public String getNomeFile() {
        return nomeFile;
    }

    public void setNomeFile(String nomeFile) {
        this.nomeFile = nomeFile;
    }


    /**
     * Two instances are equal only when all 21 fields match pairwise under Objects.equals. Two
     * nulls count as equal, and a null never equals a non-null value.
     */
    @Override
    public boolean equals(Object o) {
        // Short-circuits comparing an instance with itself, skipping the 21 field comparisons.
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of any subclass never equals an
        // instance of this exact class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast is safe because the class check above passed.
        ProfiloFatturaTrasmissioneInfo profiloFatturaTrasmissioneInfo = (ProfiloFatturaTrasmissioneInfo) o;
        // The && chain stops at the first differing field. The field list must stay identical to
        // the one in hashCode, or equal objects could get different hashes.
        return Objects.equals(this.identificativo, profiloFatturaTrasmissioneInfo.identificativo) &&
                Objects.equals(this.identificativoFatturaTrasmissione, profiloFatturaTrasmissioneInfo.identificativoFatturaTrasmissione) &&
                Objects.equals(this.identificativoSdI, profiloFatturaTrasmissioneInfo.identificativoSdI) &&
                Objects.equals(this.idEsterno, profiloFatturaTrasmissioneInfo.idEsterno) &&
                Objects.equals(this.indiceLotto, profiloFatturaTrasmissioneInfo.indiceLotto) &&
                Objects.equals(this.progressivo, profiloFatturaTrasmissioneInfo.progressivo) &&
                Objects.equals(this.codiceDestinatario, profiloFatturaTrasmissioneInfo.codiceDestinatario) &&
                Objects.equals(this.dgdTipoDocumento, profiloFatturaTrasmissioneInfo.dgdTipoDocumento) &&
                Objects.equals(this.dgdNumero, profiloFatturaTrasmissioneInfo.dgdNumero) &&
                Objects.equals(this.dgdData, profiloFatturaTrasmissioneInfo.dgdData) &&
                Objects.equals(this.dgdDivisa, profiloFatturaTrasmissioneInfo.dgdDivisa) &&
                Objects.equals(this.ccdaIdFiscale, profiloFatturaTrasmissioneInfo.ccdaIdFiscale) &&
                Objects.equals(this.ccdaDenominazioneGen, profiloFatturaTrasmissioneInfo.ccdaDenominazioneGen) &&
                Objects.equals(this.stato, profiloFatturaTrasmissioneInfo.stato) &&
                Objects.equals(this.dataStato, profiloFatturaTrasmissioneInfo.dataStato) &&
                Objects.equals(this.statoElaborazione, profiloFatturaTrasmissioneInfo.statoElaborazione) &&
                Objects.equals(this.dgdSeq, profiloFatturaTrasmissioneInfo.dgdSeq) &&
                Objects.equals(this.utente, profiloFatturaTrasmissioneInfo.utente) &&
                Objects.equals(this.aooUO, profiloFatturaTrasmissioneInfo.aooUO) &&
                Objects.equals(this.ultimoInvio, profiloFatturaTrasmissioneInfo.ultimoInvio) &&
                Objects.equals(this.nomeFile, profiloFatturaTrasmissioneInfo.nomeFile);
    }

    /**
     * Consistent with equals because it hashes the same 21 fields, so equal objects always produce
     * equal hashes.
     */
    @Override
    public int hashCode() {
        // Objects.hash builds an array and applies Arrays.hashCode, starting at 1 and doing result
        // = 31 * result + fieldHash for each field, where null contributes 0. For example, with
        // every field null the result is 31 to the 21st power, wrapped into int arithmetic. Field
        // order changes the hash, so reordering here alters hash values.
        return Objects.hash(identificativo, identificativoFatturaTrasmissione, identificativoSdI, idEsterno,
                indiceLotto, progressivo, codiceDestinatario, dgdTipoDocumento, dgdNumero, dgdData, dgdDivisa,
                ccdaIdFiscale, ccdaDenominazioneGen, stato, dataStato, statoElaborazione, dgdSeq,
                utente, aooUO, ultimoInvio, nomeFile);
    }


    /**
     * Prints one line per field, in declaration order, between a header line and a closing brace.
     * A field holding FIRMAFALLITA prints as "    stato: FIRMAFALLITA", and an unset field prints
     * as "    idEsterno: null".
     */
    @Override
    public String toString() {
        // A single StringBuilder collects all 23 lines (header, 21 fields, closing brace) before
        // one toString call.
        StringBuilder sb = new StringBuilder();
        sb.append("class ProfiloFatturaTrasmissioneInfo {\n");

        // Each value goes through toIndentedString so that null prints as the literal null and
        // multi-line nested output stays indented under its field name.
        sb.append("    identificativo: ").append(toIndentedString(identificativo)).append("\n");
        sb.append("    identificativoFatturaTrasmissione: ").append(toIndentedString(identificativoFatturaTrasmissione)).append("\n");
        sb.append("    identificativoSdI: ").append(toIndentedString(identificativoSdI)).append("\n");
        sb.append("    idEsterno: ").append(toIndentedString(idEsterno)).append("\n");
        sb.append("    indiceLotto: ").append(toIndentedString(indiceLotto)).append("\n");
        sb.append("    progressivo: ").append(toIndentedString(progressivo)).append("\n");
        sb.append("    codiceDestinatario: ").append(toIndentedString(codiceDestinatario)).append("\n");
        sb.append("    dgdTipoDocumento: ").append(toIndentedString(dgdTipoDocumento)).append("\n");
        sb.append("    dgdNumero: ").append(toIndentedString(dgdNumero)).append("\n");
        sb.append("    dgdData: ").append(toIndentedString(dgdData)).append("\n");
        sb.append("    dgdDivisa: ").append(toIndentedString(dgdDivisa)).append("\n");
        sb.append("    ccdaIdFiscale: ").append(toIndentedString(ccdaIdFiscale)).append("\n");
        sb.append("    ccdaDenominazioneGen: ").append(toIndentedString(ccdaDenominazioneGen)).append("\n");
        sb.append("    stato: ").append(toIndentedString(stato)).append("\n");
        sb.append("    dataStato: ").append(toIndentedString(dataStato)).append("\n");
        sb.append("    statoElaborazione: ").append(toIndentedString(statoElaborazione)).append("\n");
        sb.append("    dgdSeq: ").append(toIndentedString(dgdSeq)).append("\n");
        // UtenteInfo's own toString supplies this value. If that output spans several lines,
        // toIndentedString shifts its later lines right by four spaces.
        sb.append("    utente: ").append(toIndentedString(utente)).append("\n");
        sb.append("    aooUO: ").append(toIndentedString(aooUO)).append("\n");
        sb.append("    ultimoInvio: ").append(toIndentedString(ultimoInvio)).append("\n");
        sb.append("    nomeFile: ").append(toIndentedString(nomeFile)).append("\n");
        // The closing brace has no trailing newline, so the result ends at the brace. This lets an
        // enclosing toString append its own newline after it.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // Returning the text "null" here prevents a NullPointerException from calling toString on
        // an unset field.
        if (o == null) {
            return "null";
        }
        // Only the lines after the first get the extra four spaces, because the first line follows
        // the field label. For example, nested output "class X {\n    a: 1\n}" becomes "class X
        // {\n        a: 1\n    }", so its body sits one level deeper than the label and its brace
        // lines up with the label.
        return o.toString().replace("\n", "\n    ");
    }
}
