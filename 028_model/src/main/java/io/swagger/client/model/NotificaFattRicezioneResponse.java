/*
 * Carries a notification's identifiers, dates, type, two state values, message codes and three
 * nested info objects as a plain data object that Gson reads from and writes to JSON, each field
 * bound to its JSON key by @SerializedName. Every field starts null and changes only through its
 * setX method or a same-named fluent method that returns this, so values can be set in any order
 * and chained. Three nested enums limit the type and the two state fields to fixed constant sets.
 * equals, hashCode and toString all walk the same eighteen fields, and toString nests child
 * objects through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;
import java.util.UUID;

import org.joda.time.DateTime;

public class NotificaFattRicezioneResponse {

	/**
	 * identificativo assegnato alla notifica
	 */

	@SerializedName("identificativo")
	private UUID identificativo = null;

	/**
	 * data di ricezione della notifica
	 */

	@SerializedName("dataRicezione")
	private DateTime dataRicezione = null;

	/**
	 * Gets or Sets tipo
	 */
	public enum TipoEnum {
		@SerializedName("NOTIFICAESITOPOSITIVO")
		NOTIFICAESITOPOSITIVO("NOTIFICAESITOPOSITIVO"), @SerializedName("NOTIFICAESITONEGATIVO")
		NOTIFICAESITONEGATIVO("NOTIFICAESITONEGATIVO"), @SerializedName("NOTIFICADECORRENZATERMINI")
		NOTIFICADECORRENZATERMINI("NOTIFICADECORRENZATERMINI");

		/**
		 * Holds the same text as the constant's name and JSON string; it is set once by the
		 * constructor and read only by toString.
		 */
		private String value;

		/**
		 * Runs once per constant when the enum class is initialised, each time with the literal
		 * given in the constant list above.
		 */
		TipoEnum(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			// Returns the JSON spelling, which the model's toString prints; String.valueOf would
			// only yield "null" for a null value, and every constant here passes a non-null
			// literal.
			return String.valueOf(value);
		}
	}

	/**
	 * Holds one of the three TipoEnum kinds; it stays null until a setter runs or the JSON carries
	 * a "tipo" key whose value Gson maps to a constant.
	 */
	@SerializedName("tipo")
	private TipoEnum tipo = null;

	/**
	 * Gets or Sets statoNotifica
	 */
	public enum StatoNotificaEnum {
		/**
		 * Uses the same pattern as TipoEnum with eleven constants, each serialized under its own
		 * name.
		 */
		@SerializedName("PRESAINCARICO")
		PRESAINCARICO("PRESAINCARICO"), @SerializedName("ATTESACONSERVAZIONE")
		ATTESACONSERVAZIONE("ATTESACONSERVAZIONE"), @SerializedName("ESECUZIONECONSERVAZIONE")
		ESECUZIONECONSERVAZIONE("ESECUZIONECONSERVAZIONE"), @SerializedName("CONSERVAZIONEEFFETTUATA")
		CONSERVAZIONEEFFETTUATA("CONSERVAZIONEEFFETTUATA"), @SerializedName("CONSERVAZIONEFALLITA")
		CONSERVAZIONEFALLITA("CONSERVAZIONEFALLITA"), @SerializedName("CONSERVAZIONECONERRORI")
		CONSERVAZIONECONERRORI("CONSERVAZIONECONERRORI"), @SerializedName("ATTESASTORICIZZAZIONE")
		ATTESASTORICIZZAZIONE("ATTESASTORICIZZAZIONE"), @SerializedName("ESECUZIONESTORICIZZAZIONE")
		ESECUZIONESTORICIZZAZIONE("ESECUZIONESTORICIZZAZIONE"), @SerializedName("STORICIZZAZIONEEFFETTUATA")
		STORICIZZAZIONEEFFETTUATA("STORICIZZAZIONEEFFETTUATA"), @SerializedName("STORICIZZAZIONEFALLITA")
		STORICIZZAZIONEFALLITA("STORICIZZAZIONEFALLITA"), @SerializedName("STORICIZZAZIONECONERRORI")
		STORICIZZAZIONECONERRORI("STORICIZZAZIONECONERRORI");

		/**
		 * Same role as TipoEnum.value: a fixed copy of the JSON string for toString.
		 */
		private String value;

		/**
		 * Invoked once per constant at enum initialisation with the literal shown beside it.
		 */
		StatoNotificaEnum(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			// Prints the stored JSON string, so toString output and JSON text use the same
			// spelling.
			return String.valueOf(value);
		}
	}

	/**
	 * Its getter is marked required, but the field defaults to null like every other one.
	 */
	@SerializedName("statoNotifica")
	private StatoNotificaEnum statoNotifica = null;

	/**
	 * Gets or Sets statoNotificaEsito
	 */
	public enum StatoNotificaEsitoEnum {
		/**
		 * Uses the same pattern with five constants; it is a separate type from StatoNotificaEnum,
		 * so the two state fields cannot be assigned to each other.
		 */
		@SerializedName("ATTESASPEDIZIONE")
		ATTESASPEDIZIONE("ATTESASPEDIZIONE"), @SerializedName("ESECUZIONESPEDIZIONE")
		ESECUZIONESPEDIZIONE("ESECUZIONESPEDIZIONE"), @SerializedName("SPEDIZIONEEFFETTUATA")
		SPEDIZIONEEFFETTUATA("SPEDIZIONEEFFETTUATA"), @SerializedName("SPEDIZIONEFALLITA")
		SPEDIZIONEFALLITA("SPEDIZIONEFALLITA"), @SerializedName("SPEDIZIONECONERRORI")
		SPEDIZIONECONERRORI("SPEDIZIONECONERRORI");

		/**
		 * Set once by the constructor and read only by toString.
		 */
		private String value;

		/**
		 * Runs once per constant when the enum is loaded.
		 */
		StatoNotificaEsitoEnum(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			// Yields the same string Gson writes for this constant.
			return String.valueOf(value);
		}
	}

	/**
	 * Unlike statoNotifica, its getter annotation has no required = true, so null is an expected
	 * value here.
	 */
	@SerializedName("statoNotificaEsito")
	private StatoNotificaEsitoEnum statoNotificaEsito = null;

	/**
	 * data dello stato della notifica
	 */

	@SerializedName("dataStato")
	private DateTime dataStato = null;

	/**
	 * informazioni relative allo stato
	 */

	@SerializedName("extraInfoStato")
	private String extraInfoStato = null;

	/**
	 * note relative alla notifica
	 */

	@SerializedName("nota")
	private String nota = null;

	/**
	 * Stores the reference it is given without copying, so later changes to that object show
	 * through this one, and equals compares it through its own equals.
	 */
	@SerializedName("fileNotifica")
	private NotificaFattRicezioneFileInfo fileNotifica = null;

	/**
	 * identificativo assegnato al messaggio
	 */

	@SerializedName("idMessaggio")
	private Long idMessaggio = null;

	/**
	 * descrizione del messaggio
	 */

	@SerializedName("descrizione")
	private String descrizione = null;

	/**
	 * Optional nested object, held by reference the same way as fileNotifica.
	 */
	@SerializedName("riferimentoFattura")
	private NotificaFattRicezioneRifFatturaInfo riferimentoFattura = null;

	/**
	 * identificativo assegnato al messaggio del committente
	 */

	@SerializedName("idMessaggioCommittente")
	private Long idMessaggioCommittente = null;

	/**
	 * codice del messaggio
	 */

	@SerializedName("codice")
	private String codice = null;

	/**
	 * descrizione del codice
	 */

	@SerializedName("descrizioneCodice")
	private String descrizioneCodice = null;

	/**
	 * codice di errore da PEC
	 */

	@SerializedName("pec")
	private String pec = null;

	/**
	 * Optional nested object; like the other two nested fields it is compared, hashed and printed
	 * through its own methods.
	 */
	@SerializedName("notificaScarto")
	private NotificaScartoEsitoFattRicezioneInfo notificaScarto = null;

	/**
	 * Identificativo SDI per la fattura ricevuta
	 */

	@SerializedName("identificativoSdI")
	private Long identificativoSdI = null;

	/**
	 * Assigns the field and returns this same instance, so new
	 * NotificaFattRicezioneResponse().identificativo(id).dataRicezione(d) yields one object with
	 * both fields set; each fluent method below follows this pattern for its own field.
	 */
	public NotificaFattRicezioneResponse identificativo(UUID identificativo) {
		this.identificativo = identificativo;
		return this;
	}

	/**
	 * identificativo assegnato alla notifica
	 * 
	 * @return identificativo
	 **/

	@ApiModelProperty(example = "null", required = true, value = "")
	public UUID getIdentificativo() {
		// Returns the stored reference, which is null until something sets it.
		return identificativo;
	}

	/**
	 * Bean-style setter with the same effect as the fluent method but no return value; Gson writes
	 * fields directly by reflection, so it does not run during deserialization.
	 */
	public void setIdentificativo(UUID identificativo) {
		this.identificativo = identificativo;
	}

	public NotificaFattRicezioneResponse dataRicezione(DateTime dataRicezione) {
		this.dataRicezione = dataRicezione;
		return this;
	}

	/**
	 * data di ricezione della notifica
	 * 
	 * @return dataRicezione
	 **/

	@ApiModelProperty(example = "null", required = true, value = "")
	public DateTime getDataRicezione() {
		return dataRicezione;
	}

	public void setDataRicezione(DateTime dataRicezione) {
		this.dataRicezione = dataRicezione;
	}

	/**
	 * Accepts null, which clears the field and makes equals treat it as matching only another
	 * null.
	 */
	public NotificaFattRicezioneResponse tipo(TipoEnum tipo) {
		this.tipo = tipo;
		return this;
	}

	/**
	 * Get tipo
	 * 
	 * @return tipo
	 **/

	@ApiModelProperty(example = "null", required = true, value = "")
	public TipoEnum getTipo() {
		return tipo;
	}

	public void setTipo(TipoEnum tipo) {
		this.tipo = tipo;
	}

	/**
	 * Stores any of the eleven states; no rule here restricts which state may follow which.
	 */
	public NotificaFattRicezioneResponse statoNotifica(StatoNotificaEnum statoNotifica) {
		this.statoNotifica = statoNotifica;
		return this;
	}

	/**
	 * Get statoNotifica
	 * 
	 * @return statoNotifica
	 **/

	@ApiModelProperty(example = "null", required = true, value = "")
	public StatoNotificaEnum getStatoNotifica() {
		return statoNotifica;
	}

	public void setStatoNotifica(StatoNotificaEnum statoNotifica) {
		this.statoNotifica = statoNotifica;
	}

	/**
	 * Sets the second, independent state field; it is not kept consistent with statoNotifica by
	 * any code in this class.
	 */
	public NotificaFattRicezioneResponse statoNotificaEsito(StatoNotificaEsitoEnum statoNotificaEsito) {
		this.statoNotificaEsito = statoNotificaEsito;
		return this;
	}

	/**
	 * Get statoNotificaEsito
	 * 
	 * @return statoNotificaEsito
	 **/

	@ApiModelProperty(example = "null", value = "")
	public StatoNotificaEsitoEnum getStatoNotificaEsito() {
		return statoNotificaEsito;
	}

	public void setStatoNotificaEsito(StatoNotificaEsitoEnum statoNotificaEsito) {
		this.statoNotificaEsito = statoNotificaEsito;
	}

	/**
	 * A Joda DateTime keeps its time zone, and equals below compares that zone as well as the
	 * instant.
	 */
	public NotificaFattRicezioneResponse dataStato(DateTime dataStato) {
		this.dataStato = dataStato;
		return this;
	}

	/**
	 * data dello stato della notifica
	 * 
	 * @return dataStato
	 **/

	@ApiModelProperty(example = "null", required = true, value = "")
	public DateTime getDataStato() {
		return dataStato;
	}

	public void setDataStato(DateTime dataStato) {
		this.dataStato = dataStato;
	}

	public NotificaFattRicezioneResponse extraInfoStato(String extraInfoStato) {
		this.extraInfoStato = extraInfoStato;
		return this;
	}

	/**
	 * informazioni relative allo stato
	 * 
	 * @return extraInfoStato
	 **/

	@ApiModelProperty(example = "null", value = "")
	public String getExtraInfoStato() {
		return extraInfoStato;
	}

	public void setExtraInfoStato(String extraInfoStato) {
		this.extraInfoStato = extraInfoStato;
	}

	public NotificaFattRicezioneResponse nota(String nota) {
		this.nota = nota;
		return this;
	}

	/**
	 * note relative alla notifica
	 * 
	 * @return nota
	 **/

	@ApiModelProperty(example = "null", value = "")
	public String getNota() {
		return nota;
	}

	public void setNota(String nota) {
		this.nota = nota;
	}

	/**
	 * Keeps the caller's object rather than a copy, so the two stay linked.
	 */
	public NotificaFattRicezioneResponse fileNotifica(NotificaFattRicezioneFileInfo fileNotifica) {
		this.fileNotifica = fileNotifica;
		return this;
	}

	/**
	 * Get fileNotifica
	 * 
	 * @return fileNotifica
	 **/

	@ApiModelProperty(example = "null", required = true, value = "")
	public NotificaFattRicezioneFileInfo getFileNotifica() {
		return fileNotifica;
	}

	public void setFileNotifica(NotificaFattRicezioneFileInfo fileNotifica) {
		this.fileNotifica = fileNotifica;
	}

	/**
	 * Takes a boxed Long, so null is allowed and means absent, unlike a primitive that would
	 * default to 0.
	 */
	public NotificaFattRicezioneResponse idMessaggio(Long idMessaggio) {
		this.idMessaggio = idMessaggio;
		return this;
	}

	/**
	 * identificativo assegnato al messaggio
	 * 
	 * @return idMessaggio
	 **/

	@ApiModelProperty(example = "null", value = "")
	public Long getIdMessaggio() {
		return idMessaggio;
	}

	public void setIdMessaggio(Long idMessaggio) {
		this.idMessaggio = idMessaggio;
	}

	public NotificaFattRicezioneResponse descrizione(String descrizione) {
		this.descrizione = descrizione;
		return this;
	}

	/**
	 * descrizione del messaggio
	 * 
	 * @return descrizione
	 **/

	@ApiModelProperty(example = "null", value = "")
	public String getDescrizione() {
		return descrizione;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}

	/**
	 * Stores the nested reference as given, the same way as fileNotifica.
	 */
	public NotificaFattRicezioneResponse riferimentoFattura(
			NotificaFattRicezioneRifFatturaInfo riferimentoFattura) {
		this.riferimentoFattura = riferimentoFattura;
		return this;
	}

	/**
	 * Get riferimentoFattura
	 * 
	 * @return riferimentoFattura
	 **/

	@ApiModelProperty(example = "null", value = "")
	public NotificaFattRicezioneRifFatturaInfo getRiferimentoFattura() {
		return riferimentoFattura;
	}

	public void setRiferimentoFattura(NotificaFattRicezioneRifFatturaInfo riferimentoFattura) {
		this.riferimentoFattura = riferimentoFattura;
	}

	public NotificaFattRicezioneResponse idMessaggioCommittente(Long idMessaggioCommittente) {
		this.idMessaggioCommittente = idMessaggioCommittente;
		return this;
	}

	/**
	 * identificativo assegnato al messaggio del committente
	 * 
	 * @return idMessaggioCommittente
	 **/

	@ApiModelProperty(example = "null", value = "")
	public Long getIdMessaggioCommittente() {
		return idMessaggioCommittente;
	}

	public void setIdMessaggioCommittente(Long idMessaggioCommittente) {
		this.idMessaggioCommittente = idMessaggioCommittente;
	}

	/**
	 * Required in the API description, yet any string including null is accepted.
	 */
	public NotificaFattRicezioneResponse codice(String codice) {
		this.codice = codice;
		return this;
	}

	/**
	 * codice del messaggio
	 * 
	 * @return codice
	 **/

	@ApiModelProperty(example = "null", required = true, value = "")
	public String getCodice() {
		return codice;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public NotificaFattRicezioneResponse descrizioneCodice(String descrizioneCodice) {
		this.descrizioneCodice = descrizioneCodice;
		return this;
	}

	/**
	 * descrizione del codice
	 * 
	 * @return descrizioneCodice
	 **/

	@ApiModelProperty(example = "null", required = true, value = "")
	public String getDescrizioneCodice() {
		return descrizioneCodice;
	}

	public void setDescrizioneCodice(String descrizioneCodice) {
		this.descrizioneCodice = descrizioneCodice;
	}

	public NotificaFattRicezioneResponse pec(String pec) {
		this.pec = pec;
		return this;
	}

	/**
	 * codice di errore da PEC
	 * 
	 * @return pec
	 **/

	@ApiModelProperty(example = "null", value = "")
	public String getPec() {
		return pec;
	}

	public void setPec(String pec) {
		this.pec = pec;
	}

	/**
	 * Stores the nested reference as given.
	 */
	public NotificaFattRicezioneResponse notificaScarto(NotificaScartoEsitoFattRicezioneInfo notificaScarto) {
		this.notificaScarto = notificaScarto;
		return this;
	}

	/**
	 * Get notificaScarto
	 * 
	 * @return notificaScarto
	 **/

	@ApiModelProperty(example = "null", value = "")
	public NotificaScartoEsitoFattRicezioneInfo getNotificaScarto() {
		return notificaScarto;
	}

	public void setNotificaScarto(NotificaScartoEsitoFattRicezioneInfo notificaScarto) {
		this.notificaScarto = notificaScarto;
	}

	/**
	 * Takes a boxed Long; null means absent, and equals treats two nulls as equal.
	 */
	public NotificaFattRicezioneResponse identificativoSdI(Long identificativoSdI) {
		this.identificativoSdI = identificativoSdI;
		return this;
	}

	/**
	 * Identificativo SDI per la fattura ricevuta
	 * 
	 * @return identificativoSdI
	 **/

	@ApiModelProperty(example = "null", required = true, value = "")
	public Long getIdentificativoSdI() {
		return identificativoSdI;
	}

	public void setIdentificativoSdI(Long identificativoSdI) {
		this.identificativoSdI = identificativoSdI;
	}

	/**
	 * Compares all eighteen fields by value; it must list the same fields as hashCode so that
	 * equal objects always hash alike.
	 */
	@Override
	public boolean equals(java.lang.Object o) {
		// Returns early for the same instance, skipping the field-by-field comparison.
		if (this == o) {
			return true;
		}
		// Uses getClass rather than instanceof, so an instance of a subclass never equals a base
		// instance, which keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		// The cast cannot fail because the class check above has passed.
		NotificaFattRicezioneResponse notificaFattRicezioneResponse = (NotificaFattRicezioneResponse) o;
		// Objects.equals is null-safe: two nulls match and null against a value does not. For
		// DateTime fields, Joda compares the instant and the chronology, so 12:00 UTC and 13:00 in
		// a UTC+1 zone, though the same moment, are not equal.
		return Objects.equals(this.identificativo, notificaFattRicezioneResponse.identificativo)
				&& Objects.equals(this.dataRicezione, notificaFattRicezioneResponse.dataRicezione)
				&& Objects.equals(this.tipo, notificaFattRicezioneResponse.tipo)
				&& Objects.equals(this.statoNotifica, notificaFattRicezioneResponse.statoNotifica)
				&& Objects.equals(this.statoNotificaEsito, notificaFattRicezioneResponse.statoNotificaEsito)
				&& Objects.equals(this.dataStato, notificaFattRicezioneResponse.dataStato)
				&& Objects.equals(this.extraInfoStato, notificaFattRicezioneResponse.extraInfoStato)
				&& Objects.equals(this.nota, notificaFattRicezioneResponse.nota)
				&& Objects.equals(this.fileNotifica, notificaFattRicezioneResponse.fileNotifica)
				&& Objects.equals(this.idMessaggio, notificaFattRicezioneResponse.idMessaggio)
				&& Objects.equals(this.descrizione, notificaFattRicezioneResponse.descrizione)
				&& Objects.equals(this.riferimentoFattura, notificaFattRicezioneResponse.riferimentoFattura)
				&& Objects.equals(this.idMessaggioCommittente,
						notificaFattRicezioneResponse.idMessaggioCommittente)
				&& Objects.equals(this.codice, notificaFattRicezioneResponse.codice)
				&& Objects.equals(this.descrizioneCodice, notificaFattRicezioneResponse.descrizioneCodice)
				&& Objects.equals(this.pec, notificaFattRicezioneResponse.pec)
				&& Objects.equals(this.notificaScarto, notificaFattRicezioneResponse.notificaScarto)
				&& Objects.equals(this.identificativoSdI, notificaFattRicezioneResponse.identificativoSdI);
	}

	@Override
	public int hashCode() {
		// Objects.hash combines the same eighteen fields that equals checks, with null fields
		// contributing a fixed value; a field added to the class must be added to equals, here and
		// to toString together.
		return Objects.hash(identificativo, dataRicezione, tipo, statoNotifica, statoNotificaEsito, dataStato,
				extraInfoStato, nota, fileNotifica, idMessaggio, descrizione, riferimentoFattura,
				idMessaggioCommittente, codice, descrizioneCodice, pec, notificaScarto, identificativoSdI);
	}

	@Override
	public String toString() {
		// Builds a multi-line dump with one "name: value" line per field, indented by four spaces.
		StringBuilder sb = new StringBuilder();
		sb.append("class NotificaFattRicezioneResponse {\n");

		// Every value goes through toIndentedString, so a null field prints as the word null
		// rather than throwing.
		sb.append("    identificativo: ").append(toIndentedString(identificativo)).append("\n");
		sb.append("    dataRicezione: ").append(toIndentedString(dataRicezione)).append("\n");
		sb.append("    tipo: ").append(toIndentedString(tipo)).append("\n");
		sb.append("    statoNotifica: ").append(toIndentedString(statoNotifica)).append("\n");
		sb.append("    statoNotificaEsito: ").append(toIndentedString(statoNotificaEsito)).append("\n");
		sb.append("    dataStato: ").append(toIndentedString(dataStato)).append("\n");
		sb.append("    extraInfoStato: ").append(toIndentedString(extraInfoStato)).append("\n");
		sb.append("    nota: ").append(toIndentedString(nota)).append("\n");
		sb.append("    fileNotifica: ").append(toIndentedString(fileNotifica)).append("\n");
		sb.append("    idMessaggio: ").append(toIndentedString(idMessaggio)).append("\n");
		sb.append("    descrizione: ").append(toIndentedString(descrizione)).append("\n");
		sb.append("    riferimentoFattura: ").append(toIndentedString(riferimentoFattura)).append("\n");
		sb.append("    idMessaggioCommittente: ").append(toIndentedString(idMessaggioCommittente)).append("\n");
		sb.append("    codice: ").append(toIndentedString(codice)).append("\n");
		sb.append("    descrizioneCodice: ").append(toIndentedString(descrizioneCodice)).append("\n");
		sb.append("    pec: ").append(toIndentedString(pec)).append("\n");
		sb.append("    notificaScarto: ").append(toIndentedString(notificaScarto)).append("\n");
		sb.append("    identificativoSdI: ").append(toIndentedString(identificativoSdI)).append("\n");
		// The closing brace has no trailing newline, so when an outer object appends "\n" after
		// it, its own line layout stays intact.
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// Returns the literal text "null" instead of calling toString on a null reference.
		if (o == null) {
			return "null";
		}
		// Indents every line after the first by four more spaces: a nested value printing "class X
		// {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", so its fields sit one level
		// deeper than this object's.
		return o.toString().replace("\n", "\n    ");
	}

}
